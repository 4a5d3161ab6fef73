/*
 * Declares the consultation endpoints that Retrofit turns into HTTP calls. Each method names a
 * relative .shtml path, and its arguments become a serialized request body (@Body) or query
 * parameters (@Query). Every method that sends an object body is a POST, while lookups by id and
 * several order actions are GETs with query strings. A few POSTs take no argument, and for these
 * Retrofit sends an empty body. The methods share no state: a Retrofit instance must create the
 * implementation, and callers chain the returned Observables themselves.
 */
package com.talvirio.liebang.framework.api;

import com.baiiu.filter.ClassifyBo;
import com.ixrefen.framework.entity.bo.Result;
import com.talvirio.liebang.entity.bo.AnswerBo;
import com.talvirio.liebang.entity.bo.AuthImageBo;
import com.talvirio.liebang.entity.bo.BanlanceBo;
import com.talvirio.liebang.entity.bo.CommentBo;
import com.talvirio.liebang.entity.bo.CouponBo;
import com.talvirio.liebang.entity.bo.CreateOrderBo;
import com.talvirio.liebang.entity.bo.ExpertTopicBo;
import com.talvirio.liebang.entity.bo.HelpBo;
import com.talvirio.liebang.entity.bo.HomeBo;
import com.talvirio.liebang.entity.bo.MessageBo;
import com.talvirio.liebang.entity.bo.OrderBo;
import com.talvirio.liebang.entity.bo.OrderQuestionInfofBo;
import com.talvirio.liebang.entity.bo.OtherUserId;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.PayBo;
import com.talvirio.liebang.entity.bo.PeopleBo;
import com.talvirio.liebang.entity.bo.PrizeBo;
import com.talvirio.liebang.entity.bo.PublicBo;
import com.talvirio.liebang.entity.bo.QuestionBo;
import com.talvirio.liebang.entity.bo.QuestionDetailBo;
import com.talvirio.liebang.entity.bo.ReadButtomBo;
import com.talvirio.liebang.entity.bo.RechargeBo;
import com.talvirio.liebang.entity.bo.RelationshipBo;
import com.talvirio.liebang.entity.bo.SearchBo;
import com.talvirio.liebang.entity.bo.SearchFriendBo;
import com.talvirio.liebang.entity.bo.TopicBo;
import com.talvirio.liebang.entity.bo.TopicListBo;
import com.talvirio.liebang.entity.bo.TopicOrderBo;
import com.talvirio.liebang.entity.bo.TopicOrderInfoBo;
import com.talvirio.liebang.entity.bo.UnReadBo;
import com.talvirio.liebang.entity.bo.UserCenterBo;
import com.talvirio.liebang.entity.bo.enterprise.EnterprisePayBo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for questions, topics, orders, friends and coupons. Calls are sent only on
 * subscription, and results come wrapped in Result. The int type parameters of the two
 * order-detail queries are primitives and always sent, while Integer query values are dropped from
 * the URL when null.
 */
public interface ConsultationApi {

    /** 首页 查看首页跟类别图片
     *
     */
    @GET("v1/index/getPicture_Classify.shtml")
    Observable<Result<HomeBo>> getHomeClassify();

    /** 查看后弹出未读条数
     *
     * @Type 若查看问答消除问答消息未读数,状态0查看问答，否则1查看专题
     */
    @POST("v1/order/get_user_questionNum.shtml")
    Observable<Result<UnReadBo>> getUnreadQuestionCount(@Query("type") int type);


    /**详情中选择专家列表接口
     */

    @POST("v1/question/get_hangJia_by_Type.shtml")
    Observable<Result<List<SearchFriendBo.UserFriendBean>>> listExpertsByType (@Body ClassifyBo classifyBo);

    //  问答中心 回答问答
    @POST("v1/question/answer_question.shtml")
    Observable<Result<String>> answerQuestion(@Body AnswerBo answerBo);


     /** 下专题单
      *
      */
     @POST("v1/order/take_order.shtml")
     Observable<Result<PayBo>> takeOrder(@Body CreateOrderBo param);



    /**发送专题单
     */
    @POST("v1/order/appointment_topic_order.shtml")
    Observable<Result<String>> appointTopicOrder(@Body ExpertTopicBo param);

    /**
     * 删除单
     */
    @POST("v1/order/remove_user_order.shtml")
    Observable<Result<String>> removeUserOrder(@Body MessageBo messageBo);


    /** 是否添加好友
     *
     */
    @POST("v1/userFriend/is_friend.shtml")
    Observable<Result<String>> isFriend (@Body OtherUserId otherUserId);


    /**
     * 问答中心-发单
     */
    @POST("v1/order/get_user_question.shtml")
    Observable<Result<List<OrderBo>>> listUserQuestions(@Body PageBo param);


    /**
     * 获取用户回答分类
     */
    @POST("v1/question/get_answer_classify.shtml")
    Observable<Result<String>> getAnswerClassify(@Body PeopleBo param);

    // 充值
    @POST("v1/coupon/user_Recharge.shtml")
    Observable<Result<PayBo>> userRecharge(@Body RechargeBo param);

    /**删除好友
     */
    @POST("v1/userFriend/delete_user_friend.shtml")
    Observable<Result<String>> deleteFriend(@Body RelationshipBo relationshipBo);


    // 获取搜索专题
    @POST("v1/topic/search_topic.shtml")
    Observable<Result<List<TopicBo>>> searchTopics (@Body SearchBo searchBo);

    // 筛选专题
    @POST("v1/topic/screen_topic.shtml")
    Observable<Result<List<TopicBo>>> screenTopics (@Body TopicListBo paras);

    /**
     * 支付
     */
    @POST("v1/enterprise/order/pay/money.shtml")
    Observable<Result<PayBo>> payEnterpriseOrder(@Body EnterprisePayBo param);


    /**
     * The userId argument goes out under the query name userUid. A null userId drops that
     * parameter as well, because Retrofit skips null query values of any type.
     */
    @GET("v1/authentication/get_User_Mosaic.shtml")
    Observable<Result<AuthImageBo>> getUserMosaic(@Query("type") Integer type,
                                         @Query("userUid") String userId);

    /**
     * Ignoring a question is sent as a GET with only the question id in the query string, and the
     * reply is decoded as a UserCenterBo rather than a plain string.
     */
    @GET("v1/question/ignore_question.shtml")
    Observable<Result<UserCenterBo>> ignoreQuestion(@Query("id") String id);

    /**
     * 用户查询问答单详情
     */
    @GET("v1/order/question_order_detail.shtml")
    Observable<Result<OrderQuestionInfofBo>> getQuestionOrderDetail(
            @Query("id") String id, @Query("type") int type);

/**
 * 问答中查询猎伴专家全部分类
 */

@GET("v1/index/get_all_classify.shtml")
Observable<Result<List<ClassifyBo>>> listAllClassify();

    // 专家取消问答和专题订单
    @POST("v1/order/cancel_order.shtml")
    Observable<Result<String>> cancelOrder(@Body CommentBo commentBo);

    /**
     * 提醒专家接单
     */
    @POST("v1/topic/remind_hangjia.shtml")
    Observable<Result<String>> remindExpert(
            @Body ExpertTopicBo expertTopicBo
    );

    /**
     * Topic-order counterpart of listUserQuestions. It takes the same PageBo paging body under the
     * same v1/order prefix, but items are decoded as TopicOrderBo.
     */
    @POST("v1/order/get_user_topic.shtml")
    Observable<Result<List<TopicOrderBo>>> listUserTopics(@Body PageBo param);

    /**
     * 加好友
     */
    @POST("v1/userFriend/add_user_friend.shtml")
    Observable<Result<String>> addFriend(@Body PeopleBo commentBo);

    // 转发
    @POST("v1/coupon/user_forward.shtml")
    Observable<Result<PublicBo>> userForward(@Body RechargeBo rechargeBo);

    /**拉黑好友
     */
    @POST("v1/userFriend/add_user_blackList.shtml")
    Observable<Result<String>> addToBlacklist(@Body RelationshipBo relationshipBo);


    /** 问答中心查看用户问答列表
     *
     */
    @POST("v1/userAccountData/get_userCenter_question.shtml")
    Observable<Result<List<QuestionBo>>> listUserCenterQuestions(@Body SearchBo searchBo);


    // 筛选问答
    @POST("v1/question/screen_question.shtml")
    Observable<Result<List<QuestionBo>>> screenQuestions (@Body TopicListBo paras);

    /**
     * Same shape as getUserMosaic, with an optional Integer type and an AuthImageBo result, but
     * the second value is sent under the name id and the path is different.
     */
    @GET("v1/authentication/userCenterMosaic.shtml")
    Observable<Result<AuthImageBo>> getUserCenterMosaic(@Query("type") Integer type,
                                               @Query("id") String id);


    // 专家处理新订单
    @GET("v1/order/ignore_topic.shtml")
    Observable<Result<String>> ignoreTopic(@Query("id") String id);


    /**
     * 查询专题单详情
     */
    @GET("v1/order/topic_order_detail.shtml")
    Observable<Result<TopicOrderInfoBo>> getTopicOrderDetail(
            @Query("id") String id, @Query("type") int type);


    /**
     * Takes no parameters, and the coupon explanation comes back as a plain string inside Result.
     */
    @GET("v1/other/get_coupon_explain.shtml")
    Observable<Result<String>> getCouponExplain();


    /**
     * 订单评论
     */

    @POST("v1/order/evaluate_order.shtml")
    Observable<Result<String>> submitOrderComment(@Body CommentBo commentBo);


    /**
     * 余额明细接口
     */
    @POST("v1/coupon/get_user_assetsDetail.shtml")
    Observable<Result<BanlanceBo>> getAssetsDetail(@Body PageBo param);

    // 获取全部问答列表接口
    @POST("v1/question/search_question.shtml")
    Observable<Result<List<QuestionBo>>> searchQuestions (@Body SearchBo searchBo);


    /**
     * Topic details are decoded into the nested UserCenterBo.TopicBean, not the TopicBo used by
     * searchTopics and screenTopics, so the two are not interchangeable for callers.
     */
    @GET("v1/topic/topic_detail.shtml")
    Observable<Result<UserCenterBo.TopicBean>> getTopicDetail (@Query("id") String id);

    // 获取问答积分
    @POST("v1/question/get_question_price.shtml")
    Observable<Result<PrizeBo>> getQuestionPrice();

    // 问答详情接口
    @POST("v1/question/get_question_detail.shtml")
    Observable<Result<QuestionDetailBo>> getQuestionDetail(@Body CommentBo detailBo);


    /**
     * 我的优惠券查询接口
     */
    @POST("v1/coupon/get_coupon.shtml")
    Observable<Result<List<CouponBo>>> listCoupons(@Body PageBo param);


    /** 查找好友
     */
    @POST("v1/userFriend/search_friend.shtml")
    Observable<Result<SearchFriendBo>> searchFriends(@Body SearchBo searchBo);


    /**
     * 个人中心确认为专家接单页面参数
     */

    @GET("v1/order/appointment_userTopic_order.shtml")
    Observable<Result<String>> appointUserTopicOrder(@Query("id") String id);


    /**
     * A POST with no argument, so Retrofit sends an empty body. Its list uses the same ClassifyBo
     * element type as listAllClassify.
     */
    @POST("v1/question/get_hangJia.shtml")
    Observable<Result<List<ClassifyBo>>> listExperts();

    /*
     * 评论问答详情中的回答
     */
    @POST("v1/question/question_detail_evaluate.shtml")
    Observable<Result<String>> evaluateQuestionDetail(@Body CommentBo param);


    /**查找用户
     */
    @POST("v1/userFriend/search_user.shtml")
    Observable<Result<List<SearchFriendBo.UserFriendBean>>> searchUsers(@Body SearchBo searchBo);

    /**
     * One of three GETs on a userTopic order that take only an id and return a string result,
     * alongside appointUserTopicOrder and confirmUserTopicOrder. They differ only in path.
     */
    @GET("v1/order/hangjiaSure_userTopic_order.shtml")
    Observable<Result<String>> confirmExpertUserTopicOrder(@Query("id") String id);


    /** 推荐好友列表
     */
    @POST("v1/userFriend/get_user_recommendation.shtml")
    Observable<Result<List<SearchFriendBo.UserFriendBean>>> getRecommendedFriends();


    /**
     * Same signature as confirmExpertUserTopicOrder but a different path, so swapping the two
     * compiles yet calls the other endpoint.
     */
    @GET("v1/order/sure_userTopic_order.shtml")
    Observable<Result<String>> confirmUserTopicOrder(@Query("id") String id);


    /** 大家都在问关键词类别
     */
    @POST("v1/help/getHelp_Classify.shtml")
    Observable<Result<List<HelpBo>>> getHelpClassify();

    /**
     * 消息中心红点
     */
    @POST("v1/message/red_button.shtml")
    Observable<Result<ReadButtomBo>> getReadButton();

    /** 首页广告
     */
    @POST("v1/index/getAdvertisement.shtml")
    Observable<Result<HomeBo.IndexBannerBean>> getAdvertisement();



}
