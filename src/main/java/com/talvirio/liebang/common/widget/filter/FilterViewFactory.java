/*
 * Supplies the drop-down menu with its panels: position 0 is a two-level category list filled from
 * a network request, position 1 is either a fixed service list or a sort list depending on
 * serviceMode, and position 2 is a sort list. Each click writes a selectionType and the chosen
 * ClassifyBo into the shared FilterSelection singleton and then calls notifyFilterChanged. The
 * listener always receives index 0 and two empty strings, so it has to read FilterSelection to
 * learn what was picked. categoryId and subCategoryId only decide which category row starts out
 * selected once the response arrives.
 */
package com.talvirio.liebang.common.widget.filter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.baiiu.filter.ClassifyBo;
import com.baiiu.filter.adapter.FilterTextAdapter;
import com.baiiu.filter.adapter.FilterTextAdapter2;
import com.baiiu.filter.adapter.MenuAdapter;
import com.baiiu.filter.interfaces.OnFilterDoneListener;
import com.baiiu.filter.interfaces.OnFilterItemClickListener;
import com.baiiu.filter.typeview.DoubleListView;
import com.baiiu.filter.typeview.SingleListView;
import com.baiiu.filter.util.CommonUtil;
import com.baiiu.filter.util.DensityUtils;
import com.baiiu.filter.view.FilterCheckedTextView;
import com.baiiu.filter.view.FilterCheckedTextView2;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.ixrefen.framework.utils.ToastUtils;
import com.talvirio.liebang.R;
import com.talvirio.liebang.common.widget.filter.entity.FilterSelection;
import com.talvirio.liebang.common.widget.filter.entity.FilterType;
import com.talvirio.liebang.framework.api.ConsultationApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FilterViewFactory implements MenuAdapter {
    private final Context context;
    private String[] titles;
    /**
     * When true, position 1 shows the service list and sort clicks record selectionType 2. When
     * false, position 1 shows a second sort list and sort clicks record 1.
     */
    boolean serviceMode = true;//服务模式
    /**
     * Read only when the category response is bound. subCategoryId takes precedence there, and
     * categoryId is consulted only when subCategoryId is null or empty.
     */
    String categoryId;//一级分类ID
    String subCategoryId;//二级分类ID

    /**
     * May be null, in which case notifyFilterChanged does nothing.
     */
    private OnFilterDoneListener callback;

    public FilterViewFactory(Context context, String[] titles
            , String categoryId, String subCategoryId, OnFilterDoneListener callback, boolean serviceMode) {
        this.context = context;
        this.titles = titles;
        this.serviceMode = serviceMode;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.callback = callback;
    }

    /**
     * There is one tab per title, so titles must be non-null, and getView builds panels only for
     * positions 0 to 2.
     */
    @Override public int getMenuCount() {
        return titles.length;
    }

    /**
     * Position 3 yields 0. Every other position yields DensityUtils.dp(context, 140).
     */
    @Override public int getBottomMargin(int position) {
        if (position == 3) return 0;
        return DensityUtils.dp(context, 140);
    }

    @Override public String getMenuTitle(int position) {
        return titles[position];
    }

    /**
     * Builds a fresh panel on every call for positions 0 to 2. For any other position it returns
     * the child already in parentContainer at that index, which is null when there is no such
     * child.
     */
    @Override public View getView(int position, FrameLayout parentContainer) {
        View view = parentContainer.getChildAt(position);

        switch (position) {
            case 0:
                view = createTypeList();
                break;
            case 1:
                // With serviceMode false, positions 1 and 2 each get their own separate sort list
                // instance.
                view = serviceMode ? createServiceList() : createSortList();
                break;
            case 2:
                view = createSortList();
                break;
        }

        return view;
    }


    private View createServiceList() {

        SingleListView<ClassifyBo> singleListView = new SingleListView<ClassifyBo>(context)
                .adapter(new FilterTextAdapter<ClassifyBo>(null, context) {
                    @Override public ClassifyBo toClassifyBo(ClassifyBo classifyBo) {
                        return classifyBo;
                    }

                    @Override protected void initItemView(FilterCheckedTextView textView) {
                        int space = DensityUtils.dp(context, 15);
                        // The right padding is a fixed 60, while the other sides go through DensityUtils.dp.
                        textView.setPadding(space, space, 60, space);
                    }
                }).onItemClick(new OnFilterItemClickListener<ClassifyBo>() {
                    @Override public void onItemClick(ClassifyBo classifyBo) {
                        // Type 1 means a service choice only while serviceMode is true. In the
                        // other mode this list is never built, and the sort list records 1
                        // instead.
                        FilterSelection.getInstance().selectionType = 1;
                        FilterSelection.getInstance().singleServicePosition = classifyBo;
                        // Every list click in this factory overwrites selectedItem, so it holds
                        // the last choice from whichever panel was used.
                        FilterSelection.getInstance().selectedItem = classifyBo;
                        notifyFilterChanged();
                    }
                });

        // The leading entry has a null id and the other two use ids "1" and "0". The clicked entry
        // is what ends up in singleServicePosition.
        List<ClassifyBo> classifyBos = new ArrayList<>();
        classifyBos.add(new ClassifyBo(null, "\u5168\u90e8"));
        classifyBos.add(new ClassifyBo("1", "\u5168\u56fd\u901a\u8bdd"));
        classifyBos.add(new ClassifyBo("0", "\u7ebf\u4e0b\u7ea6\u89c1"));
        singleListView.setList(classifyBos, 0);
        return singleListView;
    }


    /**
     * 创建排序类表
     */
    private View createSortList() {

        SingleListView<ClassifyBo> singleListView = new SingleListView<ClassifyBo>(context)
                .adapter(new FilterTextAdapter<ClassifyBo>(null, context) {
                    @Override public ClassifyBo toClassifyBo(ClassifyBo classifyBo) {
                        return classifyBo;
                    }

                    // The padding is 13dp on three sides and a raw 60 pixels on the right, and
                    // checked rows also get a drawable on their right end with 4 pixels of
                    // spacing.
                    @Override protected void initItemView(FilterCheckedTextView textView) {
                        int space = DensityUtils.dp(context, 13);
                        textView.setPadding(space, space, 60, space);
                        if (textView.isChecked()) {
                            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(R.drawable.list_button_xuanze), null);
                            textView.setCompoundDrawablePadding(4);
                        }
                    }

                }).onItemClick(new OnFilterItemClickListener<ClassifyBo>() {
                    @Override public void onItemClick(ClassifyBo classifyBo) {
                        // Sort choices record 2 in service mode, where 1 already belongs to the
                        // service list, and 1 otherwise.
                        FilterSelection.getInstance().selectionType = serviceMode ? 2 : 1;
                        FilterSelection.getInstance().singleSortPosition = classifyBo;
                        FilterSelection.getInstance().selectedItem = classifyBo;
                        notifyFilterChanged();
                    }
                });

        // Ids "1" to "3" are the sort keys. Unlike the service and category lists, no entry has a
        // null id.
        List<ClassifyBo> classifyBos = new ArrayList<>();
        classifyBos.add(new ClassifyBo("1", "\u5e2e\u52a9\u6700\u591a"));
        classifyBos.add(new ClassifyBo("2", "\u8bc4\u5206\u6700\u9ad8"));
        classifyBos.add(new ClassifyBo("3", "\u4ef7\u683c\u6700\u4f4e"));
        singleListView.setList(classifyBos, -1);
        return singleListView;
    }


    /**
     * 创建分类表
     */
    private View createTypeList() {

        // Left rows show each FilterType through its desc and use zero right padding, while right
        // rows reserve a raw 60 pixels on the right.
        FilterTextAdapter2<FilterType> filterTextAdapter2 = new FilterTextAdapter2<FilterType>(null, context) {
            @Override public ClassifyBo toClassifyBo(FilterType filterType) {
                return filterType.desc;
            }

            @Override protected void initItemView(FilterCheckedTextView2 textView) {
                textView.setPadding(DensityUtils.dp(context, 13), DensityUtils.dp(context, 15),
                        0, DensityUtils.dp(context, 15));
            }
        };

        final FilterTextAdapter<ClassifyBo> classifyBoFilterTextAdapter = new FilterTextAdapter<ClassifyBo>(null, context) {
            @Override public ClassifyBo toClassifyBo(ClassifyBo classifyBo) {
                return classifyBo;
            }

            @Override protected void initItemView(FilterCheckedTextView textView) {
                textView.setPadding(DensityUtils.dp(context, 13), DensityUtils.dp(context, 15),
                        60, DensityUtils.dp(context, 15));
            }
        };

        // A left tap asks provideRightList for the right column's contents, and a right tap
        // records the parent and child pair.
        final DoubleListView<FilterType, ClassifyBo> doubleListView = new DoubleListView<FilterType, ClassifyBo>(context)
                .leftAdapter(filterTextAdapter2)
                .rightAdapter(classifyBoFilterTextAdapter)
                .onLeftItemClickListener(new DoubleListView.OnLeftItemClickListener<FilterType, ClassifyBo>() {
                    // Returns the tapped category's child list for the right column. Only when
                    // CommonUtil.isEmpty reports that list empty is the category itself recorded
                    // as the final choice, with doubleListRight null, and the listener notified at
                    // once. Otherwise nothing is recorded until a right row is tapped.
                    @Override public List<ClassifyBo> provideRightList(FilterType filterType, int id) {
                        List<ClassifyBo> strings = filterType.child;

                        if (CommonUtil.isEmpty(strings)) {
                            FilterSelection.getInstance().selectionType = 0;
                            FilterSelection.getInstance().doubleListLeft = filterType.desc;
                            FilterSelection.getInstance().doubleListRight = null;
                            FilterSelection.getInstance().selectedItem = filterType.desc;
                            notifyFilterChanged();
                        }

                        return strings;
                    }
                })
                .onRightItemClickListener(new DoubleListView.OnRightItemClickListener<FilterType, ClassifyBo>() {
                    @Override public void onRightItemClick(FilterType filterType, ClassifyBo classifyBo) {
                        // selectionType 0 marks a category choice, and doubleListLeft keeps the
                        // parent alongside the child.
                        FilterSelection.getInstance().selectionType = 0;
                        FilterSelection.getInstance().doubleListLeft = filterType.desc;
                        FilterSelection.getInstance().doubleListRight = classifyBo;
                        FilterSelection.getInstance().selectedItem = classifyBo;
                        notifyFilterChanged();
                    }
                });

        // The panel is returned with empty lists. filterTypes and both columns are filled only
        // when onNext delivers the categories.
        final List<FilterType> filterTypes = new ArrayList<>();
        FrameworkConfig.getDataRepository().create(ConsultationApi.class)
                .listAllClassify()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Observer<List<ClassifyBo>>() {
                    // Ties the request to the panel: detaching the list view from its window
                    // disposes the subscription, so a later response no longer reaches bindTypes.
                    @Override public void onSubscribe(final Disposable disposable) {
                        doubleListView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                            @Override public void onViewAttachedToWindow(View v) {
                            }

                            @Override public void onViewDetachedFromWindow(View v) {
                                disposable.dispose();
                            }
                        });

                    }

                    @Override public void onNext(List<ClassifyBo> classifyBos) {
                        bindTypes(classifyBos);
                    }

                    // Wraps each top-level ClassifyBo in a FilterType whose children come from
                    // getClassifyTwo, prepends a null-id entry to every child list, then chooses
                    // the starting rows for both columns.
                    public void bindTypes(List<ClassifyBo> classifyBos) {

                        for (int i = 0; i < classifyBos.size(); i++) {
                            List<ClassifyBo> list = classifyBos.get(i).getClassifyTwo();
                            filterTypes.add(new FilterType(classifyBos.get(i), list));
                        }

                        //每个子分类列表前都插入一个"全部"分类
                        for (int i = 0; i < filterTypes.size();i ++) {
                            // Each getClassifyTwo list must be non-null and accept insertion.
                            // Inserting at index 0 shifts every real subcategory down by one, and
                            // the search below counts that extra row.
                            filterTypes.get(i).child.add(0, new ClassifyBo(null, "\u5168\u90e8"));
                        }

                        int leftPosition = 0;//默认选择第一个父分类
                        int rightPosition = 0;//默认选择第一个子分类
                        //选择特定默认分类
                        if (!TextUtils.isEmpty(subCategoryId)) {
                            //查找一级+二级
                            for (int i = 0; i < filterTypes.size(); i++) {
                                for (int j = 0; j < filterTypes.get(i).child.size(); j++) {
                                    if (subCategoryId.equals(filterTypes.get(i).child.get(j).getId())) {
                                        leftPosition = i;
                                        rightPosition = j;
                                    }
                                }
                            }
                        } else {
                            //查找一级
                            for (int i = 0; i < filterTypes.size(); i++) {
                                // Only the left column is chosen in this branch, so rightPosition
                                // stays 0, the leading null-id row. A null or empty categoryId
                                // matches nothing, which leaves the first category selected.
                                if (!TextUtils.isEmpty(categoryId) && categoryId.equals(filterTypes.get(i).desc.getId())) {
                                    leftPosition = i;
                                }
                            }
                        }

                        // An empty response leaves both lists empty, because the right list is
                        // read from filterTypes.get(leftPosition).
                        if (filterTypes.isEmpty()) return;
                        doubleListView.setLeftList(filterTypes, leftPosition);
                        doubleListView.setRightList(filterTypes.get(leftPosition).child, rightPosition);
                        doubleListView.getLeftListView().setBackgroundColor(context.getResources().getColor(R.color.b_c_fafafa));
                    }

                    // A failure shows the throwable's message as a short toast and leaves the
                    // panel empty. Nothing retries the request.
                    @Override public void onError(Throwable throwable) {
                        ToastUtils.showShort(throwable.getMessage());
                    }

                    @Override public void onComplete() {

                    }
                });


        return doubleListView;
    }


    /**
     * Each caller updates FilterSelection before calling this, so the new values are already in
     * place when onFilterDone runs.
     */
    private void notifyFilterChanged() {
        if (callback != null) callback.onFilterDone(0, "", "");
    }

}
