/*
 * Supplies fixed screen content: banner images, category menu items, bottom tab sets, option
 * labels, four-step progress lists and filter choices. It also joins ids or classify values from
 * business-object lists into comma-separated strings. Every list method builds a new mutable list
 * on each call, so a caller may modify the result without affecting later calls. Nothing is
 * cached; the only shared state is the PAYLOAD_TOKEN constant.
 */
package com.talvirio.liebang.framework;

import com.baiiu.filter.ClassifyBo;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.TabEntity;
import com.talvirio.liebang.entity.bo.CouponBo;
import com.talvirio.liebang.entity.bo.EducationBo;
import com.talvirio.liebang.entity.bo.MenuBo;
import com.talvirio.liebang.entity.bo.QuestionBo;
import com.talvirio.liebang.entity.bo.SelectBo;
import com.talvirio.liebang.entity.bo.StepBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.entity.bo.WorkBo;
import com.talvirio.liebang.entity.bo.enterprise.AiCardBo;

import java.util.ArrayList;
import java.util.List;

public class StaticData {

    /**
     * Five fixed image addresses, returned in the order they are added.
     */
    public static List<String> getBannerUrls() {
        List<String> urls = new ArrayList<>();
        urls.add("http://img.500.com/upimages/ad/201804/20180402170924_1353.jpg");
        urls.add("http://img.500.com/upimages/ad/201804/20180403143107_3413.jpg");
        urls.add("http://img.500.com/upimages/sfc/201803/20180313151900_4909.jpg");
        urls.add("http://public.zgzcw.com/d/images/2018221517555242416_788.jpg");
        urls.add("http://public.zgzcw.com/d/images/2018431522718720789_715.jpg");
        return urls;
    }

    /**
     * Eight entries, each pairing a drawable with a category label; the last entry is the
     * all-categories item.
     */
    public static List<MenuBo> getMenuItems() {
        List<MenuBo> menuBos = new ArrayList<>();
        menuBos.add(new MenuBo(R.drawable.list_button_zhichang, "职场发展"));
        menuBos.add(new MenuBo(R.drawable.list_button_hulianwang, "互联网+"));
        menuBos.add(new MenuBo(R.drawable.list_button_chuanghyezhe, "创业者"));
        menuBos.add(new MenuBo(R.drawable.list_button_touziren, "投资人"));
        menuBos.add(new MenuBo(R.drawable.list_button_jiaoyu, "教育学习"));
        menuBos.add(new MenuBo(R.drawable.list_button_yanglao, "养老护理"));
        menuBos.add(new MenuBo(R.drawable.list_button_shenghuo, "生活时尚"));
        menuBos.add(new MenuBo(R.drawable.list_button_quanbu, "全部分类"));
        return menuBos;
    }

    /**
     * Returns nums QuestionBo objects created with the no-argument constructor. A nums of zero or
     * less returns an empty list.
     */
    public static List<QuestionBo> createQuestions(int nums) {
        List<QuestionBo> questionBos = new ArrayList<>();
        for (int i = 0; i < nums; i++) {
            QuestionBo questionBo = new QuestionBo();
            questionBos.add(questionBo);
        }
        return questionBos;
    }

    /**
     * Same as createQuestions, but for CouponBo.
     */
    public static List<CouponBo> createCoupons(int nums) {
        List<CouponBo> couponBos = new ArrayList<>();
        for (int i = 0; i < nums; i++) {
            CouponBo couponBo = new CouponBo();
            couponBos.add(couponBo);
        }
        return couponBos;
    }

    /**
     * The three arrays are parallel and indexed by title position, so each icon array needs at
     * least as many entries as mTitles. The selected and unselected icons are the same drawables,
     * so a tab's icon does not change on selection.
     */
    public static ArrayList<CustomTabEntity> getTabsWithOrders() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        int[] mIconSelectIds = {
                R.drawable.btn_huati, R.drawable.btn_wenda,
                R.drawable.btn_haoyou, R.drawable.btn_dingdan};
        int[] mIconUnselectIds = {
                R.drawable.btn_huati,
                R.drawable.btn_wenda, R.drawable.btn_haoyou,
                R.drawable.btn_dingdan,};
        String[] mTitles = {"话题", "问答", "好友", "订单"};
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        return mTabEntities;
    }

    /**
     * Same as getTabsWithOrders without the fourth, order, tab, giving three tabs.
     */
    public static ArrayList<CustomTabEntity> getTabsWithoutOrders() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        int[] mIconSelectIds = {
                R.drawable.btn_huati, R.drawable.btn_wenda,
                R.drawable.btn_haoyou};
        int[] mIconUnselectIds = {
                R.drawable.btn_huati,
                R.drawable.btn_wenda, R.drawable.btn_haoyou,};
        String[] mTitles = {"话题", "问答", "好友"};
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        return mTabEntities;
    }

    /**
     * Index 0 is friends only; index 1 is everyone.
     */
    public static List<String> getFriendVisibilityOptions() {
        List<String> friendVisibility = new ArrayList<>();
        friendVisibility.add("仅好友");
        friendVisibility.add("所有人");
        return friendVisibility;
    }

    /**
     * Index 0 is allow; index 1 is disallow.
     */
    public static List<String> getAllowOptions() {
        List<String> allowOptions = new ArrayList<>();
        allowOptions.add("允许");
        allowOptions.add("不允许");
        return allowOptions;
    }

    /**
     * Appends each collection id followed by a comma, then drops the last character. For example,
     * ids 7 and 9 give "7,9," and then "7,9". A null or empty list returns early, so substring is
     * never called on an empty string.
     */
    public static String joinCollectionIds(List<AiCardBo> aiCardBos){
        if (aiCardBos == null || aiCardBos.size() == 0){
            return "";
        }else {
            String ids = "";
            for (int i = 0; i < aiCardBos.size(); i++) {
                ids += aiCardBos.get(i).getCollectionId()+",";
            }
            //去掉字串最后一个字符
            ids = ids.substring(0, ids.length()-1);
            return ids;
        }
    }

    /**
     * Same joining as joinCollectionIds, using each card's getId instead.
     */
    public static String joinAiCardIds(List<AiCardBo> aiCardBos){
        if (aiCardBos == null || aiCardBos.size() == 0){
            return "";
        }else {
            String ids = "";
            for (int i = 0; i < aiCardBos.size(); i++) {
                ids += aiCardBos.get(i).getId()+",";
            }
            //去掉字串最后一个字符
            ids = ids.substring(0, ids.length()-1);
            return ids;
        }
    }

    /**
     * All four step lists share the same four steps in the same order. The current step holds 0,
     * earlier steps hold 1 and later steps hold -1. Here the first step is current.
     */
    public static List<StepBo> getStepsPendingPayment(){
        List<StepBo> steps = new ArrayList<>();
        steps.add(new StepBo("预约付款",0));
        steps.add(new StepBo("行家确认",-1));
        steps.add(new StepBo("服务完成",-1));
        steps.add(new StepBo("学员评价",-1));
        return steps;
    }

    /**
     * The second step is current.
     */
    public static List<StepBo> getStepsHomeConfirmed(){
        List<StepBo> steps = new ArrayList<>();
        steps.add(new StepBo("预约付款",1));
        steps.add(new StepBo("行家确认",0));
        steps.add(new StepBo("服务完成",-1));
        steps.add(new StepBo("学员评价",-1));
        return steps;
    }

    /**
     * The third step is current.
     */
    public static List<StepBo> getStepsServiceDone(){
        List<StepBo> steps = new ArrayList<>();
        steps.add(new StepBo("预约付款",1));
        steps.add(new StepBo("行家确认",1));
        steps.add(new StepBo("服务完成",0));
        steps.add(new StepBo("学员评价",-1));
        return steps;
    }

    /**
     * No step holds 0; all four hold 1.
     */
    public static List<StepBo> getStepsAllCompleted(){
        List<StepBo> steps = new ArrayList<>();
        steps.add(new StepBo("预约付款",1));
        steps.add(new StepBo("行家确认",1));
        steps.add(new StepBo("服务完成",1));
        steps.add(new StepBo("学员评价",1));
        return steps;
    }

    /**
     * The numeric codes run 1, 2, 4, 3 in list order, so position and code differ for the last two
     * entries. Every entry starts with false, and two labels end in spaces that become part of
     * their text.
     */
    public static List<SelectBo> getAuthFilterOptions(){
        List<SelectBo> items = new ArrayList<>();
        items.add(new SelectBo(1,false,"影响力小于10的"));
        items.add(new SelectBo(2,false,"未认证基本信息用户  "));
        items.add(new SelectBo(4,false,"未认证职业信息用户  "));
        items.add(new SelectBo(3,false,"未认证教育经历用户"));
        return items;
    }

    /**
     * A comma is added before each id except when the builder is still empty, so no trailing comma
     * needs trimming. A null list returns an empty string, and an empty list returns the builder's
     * empty text.
     */
    public static String joinWorkIds(List<WorkBo> works){
        StringBuilder ids = new StringBuilder();
        if (works == null){
            return "";
        }
        for (int i = 0; i < works.size(); i++) {
            if (ids.length() > 0){
                ids.append(",");
            }
            ids.append(works.get(i).getId());
        }
        return ids.toString();
    }

    /**
     * Same joining as joinWorkIds, over education entries.
     */
    public static String joinEducationIds(List<EducationBo> educations){
        StringBuilder ids = new StringBuilder();
        if (educations == null){
            return "";
        }
        for (int i = 0; i < educations.size(); i++) {
            if (ids.length() > 0){
                ids.append(",");
            }
            ids.append(educations.get(i).getId());
        }
        return ids.toString();
    }

    /**
     * Joins each getClassify value the same way as joinCollectionIds, trimming the trailing comma;
     * a null or empty list returns an empty string.
     */
    public static String joinClassifies(List<ClassifyBo> classifyBos){
        if (classifyBos == null || classifyBos.size() == 0){
            return "";
        }else {
            String ids = "";
            for (int i = 0; i < classifyBos.size(); i++) {
                ids += classifyBos.get(i).getClassify()+",";
            }
            //去掉字串最后一个字符
            ids = ids.substring(0, ids.length()-1);
            return ids;
        }
    }

    /**
     * Same as joinClassifies, but over the user-center classify beans.
     */
    public static String joinUserClassifies(List<UserCenterBo.UserClassifyBean> classifyBos){
        if (classifyBos == null || classifyBos.size() == 0){
            return "";
        }else {
            String ids = "";
            for (int i = 0; i < classifyBos.size(); i++) {
                ids += classifyBos.get(i).getClassify()+",";
            }
            //去掉字串最后一个字符
            ids = ids.substring(0, ids.length()-1);
            return ids;
        }
    }


    public static final String PAYLOAD_TOKEN = "YOUR_PAYLOAD_TOKEN";

}
