package com.brasabex.lib_common.http;

import com.brasabex.lib_common.entity.ActionSignBean;
import com.brasabex.lib_common.entity.AddressBean;
import com.brasabex.lib_common.entity.ArticleDetailsBean;
import com.brasabex.lib_common.entity.AuthInfoBean;
import com.brasabex.lib_common.entity.CommentBean;
import com.brasabex.lib_common.entity.ExhibitionBean;
import com.brasabex.lib_common.entity.ExhibitionTicketInfoBean;
import com.brasabex.lib_common.entity.ExpressBean;
import com.brasabex.lib_common.entity.GoodCategoryBean;
import com.brasabex.lib_common.entity.GoodsDetailsBean;
import com.brasabex.lib_common.entity.GroupArticleBean;
import com.brasabex.lib_common.entity.GroupDetailsBean;
import com.brasabex.lib_common.entity.GroupIntroduceBean;
import com.brasabex.lib_common.entity.GroupLabelBean;
import com.brasabex.lib_common.entity.GroupListBean;
import com.brasabex.lib_common.entity.GroupMemberBean;
import com.brasabex.lib_common.entity.HotworDBean;
import com.brasabex.lib_common.entity.LuckDetailsBean;
import com.brasabex.lib_common.entity.LuckListBean;
import com.brasabex.lib_common.entity.MyActiveDetailBean;
import com.brasabex.lib_common.entity.MyGoods;
import com.brasabex.lib_common.entity.MyOrderDetailBean;
import com.brasabex.lib_common.entity.MyPrizeBean;
import com.brasabex.lib_common.entity.NewActionBean;
import com.brasabex.lib_common.entity.NewActionDetailsBean;
import com.brasabex.lib_common.entity.NewActionTopBean;
import com.brasabex.lib_common.entity.NewsBean;
import com.brasabex.lib_common.entity.NewsCategoryBean;
import com.brasabex.lib_common.entity.OrderInfoBean;
import com.brasabex.lib_common.entity.OrderListBean;
import com.brasabex.lib_common.entity.OrderStateBean;
import com.brasabex.lib_common.entity.ReturnCommend;
import com.brasabex.lib_common.entity.ShoppingCartBean;
import com.brasabex.lib_common.entity.ShoppingTypeBean;
import com.brasabex.lib_common.entity.SmsBean;
import com.brasabex.lib_common.entity.TicketDetailBean;
import com.brasabex.lib_common.entity.TicketListBean;
import com.brasabex.lib_common.entity.TicketServiceBean;
import com.brasabex.lib_common.entity.UploadFileBean;
import com.brasabex.lib_common.entity.UserInfo;
import com.brasabex.lib_common.entity.VersionBean;
import com.brasabex.lib_common.entity.WalletBalanceBean;
import com.brasabex.lib_common.entity.WithdrawBean;
import com.brasabex.lib_common.entity.WithdrawResultBean;
import com.brasabex.lib_common.entity.event.PrizeDetailBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * The server's endpoints, each answering in the BaseResponse envelope.
 *
 * <p>One convention for all: every endpoint is a POST whose path is the method name. Form calls
 * send each argument as a form field named by its meaning (a null argument is left out); upload
 * calls are multipart, with text parts named the same way and file parts named by the caller.
 */
public interface RetrofitService {

    // ---------------------------------------------------------------------------------------
    // Main screen & news: home categories, the news feed and its actions, the mall tabs, SMS codes
    // ---------------------------------------------------------------------------------------

    /** Lists the news categories shown as the home screen's tabs. */
    @FormUrlEncoded
    @POST("getNewsCategory")
    Observable<BaseResponse<List<NewsCategoryBean>>> getNewsCategory(@Field("type") String type);

    /** Lists one page of news in a category for the user. */
    @FormUrlEncoded
    @POST("getNews")
    Observable<BaseResponse<List<NewsBean>>> getNews(@Field("user_id") String userId,
                                                     @Field("category_id") String categoryId,
                                                     @Field("page") String page,
                                                     @Field("page_size") String pageSize);

    /** Follows or unfollows an author (action says which). */
    @FormUrlEncoded
    @POST("follow")
    Observable<BaseResponse<Object>> follow(@Field("user_id") String userId,
                                            @Field("follow_id") String followId,
                                            @Field("action") String action);

    /** Likes or unlikes an article for the user. */
    @FormUrlEncoded
    @POST("likeArticle")
    Observable<BaseResponse<Object>> likeArticle(@Field("user_id") String userId,
                                                 @Field("article_id") String articleId);

    /** Blacklists a user or an article's author ("0"), or lifts that block ("1"). */
    @FormUrlEncoded
    @POST("userBlack")
    Observable<BaseResponse<Object>> userBlack(@Field("user_id") String userId,
                                               @Field("dest_id") String destId,
                                               @Field("type") String type);

    /** Hides an article from the user's feed. */
    @FormUrlEncoded
    @POST("userShield")
    Observable<BaseResponse<Object>> userShield(@Field("user_id") String userId,
                                                @Field("article_id") String articleId);

    /** Reports an article with a reason. */
    @FormUrlEncoded
    @POST("userSeport")
    Observable<BaseResponse<Object>> userSeport(@Field("user_id") String userId,
                                                @Field("article_id") String articleId,
                                                @Field("reason") String reason);

    /** Lists the goods types shown as the shopping screen's tabs. */
    @FormUrlEncoded
    @POST("getTabTypeList")
    Observable<BaseResponse<List<ShoppingTypeBean>>> getTabTypeList(@Field("type") String type);

    /** Lists the first-level goods classes shown in the shopping screen's header. */
    @FormUrlEncoded
    @POST("goodsShowSclass")
    Observable<BaseResponse<List<ShoppingTypeBean>>> goodsShowSclass(@Field("type") String type);

    /** Lists one page of goods matching a keyword, a category and the sort/price filters. */
    @FormUrlEncoded
    @POST("getCategoryGoods")
    Observable<BaseResponse<List<MyGoods>>> getCategoryGoods(@Field("keyword") String keyword,
                                                             @Field("user_id") String userId,
                                                             @Field("gc_id") String gcId,
                                                             @Field("gc_id_1") String gcId1,
                                                             @Field("brand_id") String brandId,
                                                             @Field("price_low") String priceLow,
                                                             @Field("price_high") String priceHigh,
                                                             @Field("people") String people,
                                                             @Field("price") String price,
                                                             @Field("is_new") String isNew,
                                                             @Field("page") String page);

    /** Answers the newest app version the server offers. */
    @POST("getVersion")
    Observable<BaseResponse<VersionBean>> getVersion();

    /** Sends an SMS verification code of the given type to a phone number. */
    @FormUrlEncoded
    @POST("sendSms")
    Observable<BaseResponse<SmsBean>> sendSms(@Field("mobile") String mobile,
                                              @Field("type") String type);

    // ---------------------------------------------------------------------------------------
    // Login, profile & settings: sign-up and sign-in, passwords, profile, blacklist, feedback
    // ---------------------------------------------------------------------------------------

    /** Registers a phone number and signs the new user in. */
    @FormUrlEncoded
    @POST("regist")
    Observable<BaseResponse<UserInfo>> regist(@Field("mobile") String mobile,
                                              @Field("device_token") String deviceToken);

    /** Logs in with phone and SMS code. */
    @FormUrlEncoded
    @POST("smsLogin")
    Observable<BaseResponse<UserInfo>> smsLogin(@Field("mobile") String mobile,
                                                @Field("code") String code,
                                                @Field("device_token") String deviceToken);

    /** Logs in with phone and password. */
    @FormUrlEncoded
    @POST("passwordLogin")
    Observable<BaseResponse<UserInfo>> passwordLogin(@Field("mobile") String mobile,
                                                     @Field("password") String password,
                                                     @Field("device_token") String deviceToken);

    /** Resets a forgotten password with an SMS code. */
    @FormUrlEncoded
    @POST("forgetPassword")
    Observable<BaseResponse<Object>> forgetPassword(@Field("mobile") String mobile,
                                                    @Field("password") String password,
                                                    @Field("code") String code);

    /** Sets a new login password with an SMS code. */
    @FormUrlEncoded
    @POST("setPassword")
    Observable<BaseResponse<Object>> setPassword(@Field("mobile") String mobile,
                                                 @Field("password") String password,
                                                 @Field("code") String code);

    /** Updates the user's profile: nickname, avatar, signature, sex and birthday. */
    @FormUrlEncoded
    @POST("updateUserInfo")
    Observable<BaseResponse<Object>> updateUserInfo(@Field("user_id") String userId,
                                                    @Field("nickname") String nickname,
                                                    @Field("avatar") String avatar,
                                                    @Field("signature") String signature,
                                                    @Field("sex") String sex,
                                                    @Field("birthday") String birthday);

    /** Uploads one picture (part "image") and answers its URL. */
    @Multipart
    @POST("uploadPicture")
    Observable<BaseResponse<UploadFileBean>> uploadPicture(@Part("user_id") RequestBody userId,
                                                           @Part MultipartBody.Part image);

    /** Lists one page of the users the user has blacklisted. */
    @FormUrlEncoded
    @POST("blackList")
    Observable<BaseResponse<List<UserInfo>>> blackList(@Field("user_id") String userId,
                                                       @Field("page") String page);

    /** Sends the user's feedback text. */
    @FormUrlEncoded
    @POST("feedBack")
    Observable<BaseResponse<Object>> feedBack(@Field("user_id") String userId,
                                              @Field("content") String content);

    // ---------------------------------------------------------------------------------------
    // Wallet & identity: balance, withdrawals, Alipay binding, pay password, identity checks
    // ---------------------------------------------------------------------------------------

    /** Answers the wallet balance with one page of its transactions. */
    @FormUrlEncoded
    @POST("walletDetails")
    Observable<BaseResponse<WalletBalanceBean>> walletDetails(@Field("user_id") String userId,
                                                              @Field("page") String page);

    /** Answers the outcome of a withdrawal. */
    @FormUrlEncoded
    @POST("withdrawResult")
    Observable<BaseResponse<WithdrawResultBean>> withdrawResult(@Field("order_id") String orderId);

    /** Binds a withdrawal account (type "1" is Alipay) to the user. */
    @FormUrlEncoded
    @POST("bindWalletNo")
    Observable<BaseResponse<Object>> bindWalletNo(@Field("user_id") String userId,
                                                  @Field("type") String type,
                                                  @Field("account") String account);

    /** Answers what the user can withdraw and to which account. */
    @FormUrlEncoded
    @POST("getWithdrawInfo")
    Observable<BaseResponse<WithdrawBean>> getWithdrawInfo(@Field("user_id") String userId);

    /** Withdraws an amount from the wallet. */
    @FormUrlEncoded
    @POST("withdrawDeposit")
    Observable<BaseResponse<WithdrawBean>> withdrawDeposit(@Field("user_id") String userId,
                                                           @Field("amount") String amount,
                                                           @Field("password") String password);

    /** Sets the pay password with an SMS code. */
    @FormUrlEncoded
    @POST("setPlayPassword")
    Observable<BaseResponse<Object>> setPlayPassword(@Field("user_id") String userId,
                                                     @Field("code") String code,
                                                     @Field("password") String password);

    /** Uploads one side (type) of the user's identity card (part "image") for the identity check. */
    @Multipart
    @POST("personAuth")
    Observable<BaseResponse<Object>> personAuth(@Part("user_id") RequestBody userId,
                                                @Part("type") RequestBody type,
                                                @Part MultipartBody.Part image);

    /** Answers the user's identity-check and binding state. */
    @FormUrlEncoded
    @POST("getAuthInfo")
    Observable<BaseResponse<AuthInfoBean>> getAuthInfo(@Field("user_id") String userId);

    // ---------------------------------------------------------------------------------------
    // Articles & my content: article pages, comments, search, posting, my lists
    // ---------------------------------------------------------------------------------------

    /** Answers an article's details as seen by the user. */
    @FormUrlEncoded
    @POST("getArticleDetails")
    Observable<BaseResponse<ArticleDetailsBean>> getArticleDetails(@Field("user_id") String userId,
                                                                   @Field("article_id") String articleId);

    /** Lists one page of an article's comments. */
    @FormUrlEncoded
    @POST("getCommentList")
    Observable<BaseResponse<List<CommentBean>>> getCommentList(@Field("user_id") String userId,
                                                               @Field("article_id") String articleId,
                                                               @Field("page") String page);

    /** Comments on an article, or replies to a comment when comment_id is set. */
    @FormUrlEncoded
    @POST("addCommend")
    Observable<BaseResponse<ReturnCommend>> addCommend(@Field("user_id") String userId,
                                                       @Field("article_id") String articleId,
                                                       @Field("comment_id") String commentId,
                                                       @Field("content") String content);

    /** Likes or unlikes a comment for the user. */
    @FormUrlEncoded
    @POST("likeCommend")
    Observable<BaseResponse<Object>> likeCommend(@Field("user_id") String userId,
                                                 @Field("comment_id") String commentId);

    /** Collects or uncollects an article (type says which). */
    @FormUrlEncoded
    @POST("collectArticle")
    Observable<BaseResponse<Object>> collectArticle(@Field("user_id") String userId,
                                                    @Field("article_id") String articleId,
                                                    @Field("type") String type);

    /** Lists the hot search words of a class. */
    @FormUrlEncoded
    @POST("getHotwork")
    Observable<BaseResponse<List<HotworDBean>>> getHotwork(@Field("class_id") String classId);

    /** Lists one page of news matching a search word. */
    @FormUrlEncoded
    @POST("getNewsByHotword")
    Observable<BaseResponse<List<NewsBean>>> getNewsByHotword(@Field("keyword") String keyword,
                                                              @Field("page") String page);

    /** Publishes a text article (title and content), optionally in a group. */
    @FormUrlEncoded
    @POST("commitArticle")
    Observable<BaseResponse<Object>> commitArticle(@Field("user_id") String userId,
                                                   @Field("category_id") String categoryId,
                                                   @Field("group_name") String groupName,
                                                   @Field("group_id") String groupId,
                                                   @Field("title") String title,
                                                   @Field("type") String type,
                                                   @Field("content") String content,
                                                   @Field("extra") String extra);

    /** Publishes a post with pictures: text parts by name, pictures as "image[]" parts. */
    @Multipart
    @POST("addDynamicArticle")
    Observable<BaseResponse<Object>> addDynamicArticle(@PartMap Map<String, RequestBody> params,
                                                       @Part List<MultipartBody.Part> images);

    /** Lists one page of the user's own news of a kind (posts, likes, comments, footprints, follows). */
    @FormUrlEncoded
    @POST("getMyData")
    Observable<BaseResponse<List<NewsBean>>> getMyData(@Field("type") String type,
                                                       @Field("user_id") String userId,
                                                       @Field("page") String page);

    // ---------------------------------------------------------------------------------------
    // Groups: group lists and details, joining and leaving, creating, posts, members, labels
    // ---------------------------------------------------------------------------------------

    /** Answers a group's introduction as seen by the user. */
    @FormUrlEncoded
    @POST("circleIntroduce")
    Observable<BaseResponse<GroupIntroduceBean>> circleIntroduce(@Field("user_id") String userId,
                                                                 @Field("group_id") String groupId);

    /** Asks to join a group. */
    @FormUrlEncoded
    @POST("applyAddGroup")
    Observable<BaseResponse<Object>> applyAddGroup(@Field("user_id") String userId,
                                                   @Field("group_id") String groupId);

    /** Leaves a group. */
    @FormUrlEncoded
    @POST("applyExitGroup")
    Observable<BaseResponse<Object>> applyExitGroup(@Field("user_id") String userId,
                                                    @Field("group_id") String groupId);

    /** Lists the group categories. */
    @FormUrlEncoded
    @POST("getGroupClass")
    Observable<BaseResponse<List<NewsCategoryBean>>> getGroupClass(@Field("type") String type);

    /** Lists one page of the groups the user belongs to. */
    @FormUrlEncoded
    @POST("myGroup")
    Observable<BaseResponse<List<NewsCategoryBean>>> myGroup(@Field("user_id") String userId,
                                                             @Field("page") String page);

    /** Answers a group's details as seen by the user. */
    @FormUrlEncoded
    @POST("groupDetails")
    Observable<BaseResponse<GroupDetailsBean>> groupDetails(@Field("user_id") String userId,
                                                            @Field("group_id") String groupId);

    /** Lists one page of the group types to choose from when creating a group. */
    @FormUrlEncoded
    @POST("groupTypeList")
    Observable<BaseResponse<List<NewsCategoryBean>>> groupTypeList(@Field("page") String page);

    /** Creates a group with name, type, description, notice and cover. */
    @FormUrlEncoded
    @POST("createGroup")
    Observable<BaseResponse<Object>> createGroup(@Field("user_id") String userId,
                                                 @Field("category") String category,
                                                 @Field("name") String name,
                                                 @Field("type") String type,
                                                 @Field("description") String description,
                                                 @Field("notice") String notice,
                                                 @Field("cover") String cover);

    /** Lists one page of the groups in a category. */
    @FormUrlEncoded
    @POST("circleList")
    Observable<BaseResponse<List<GroupListBean>>> circleList(@Field("user_id") String userId,
                                                             @Field("category_id") String categoryId,
                                                             @Field("page") String page);

    /** Lists one page of a group's posts, sorted by type. */
    @FormUrlEncoded
    @POST("getGroupArticleList")
    Observable<BaseResponse<List<GroupArticleBean>>> getGroupArticleList(@Field("user_id") String userId,
                                                                         @Field("group_id") String groupId,
                                                                         @Field("type") String type,
                                                                         @Field("page") String page);

    /** Marks a group post as essence. */
    @FormUrlEncoded
    @POST("addEssence")
    Observable<BaseResponse<Object>> addEssence(@Field("user_id") String userId,
                                                @Field("group_id") String groupId,
                                                @Field("article_id") String articleId);

    /** Lists one page of a group's members. */
    @FormUrlEncoded
    @POST("groupMemberList")
    Observable<BaseResponse<List<GroupMemberBean>>> groupMemberList(@Field("group_id") String groupId,
                                                                    @Field("page") String page);

    /** Lists one page of group labels matching a keyword. */
    @FormUrlEncoded
    @POST("getGroupLabelList")
    Observable<BaseResponse<List<GroupLabelBean>>> getGroupLabelList(@Field("keyword") String keyword,
                                                                     @Field("page") String page);

    /** Adds a new group label. */
    @FormUrlEncoded
    @POST("addLabel")
    Observable<BaseResponse<Object>> addLabel(@Field("label") String label);

    // ---------------------------------------------------------------------------------------
    // Events & lucky draws: event lists, ticket services, event orders, draws
    // ---------------------------------------------------------------------------------------

    /** Lists one page of an event's ticket services in a state. */
    @FormUrlEncoded
    @POST("ticketServiceList")
    Observable<BaseResponse<List<TicketServiceBean>>> ticketServiceList(@Field("activity_id") String activityId,
                                                                        @Field("state") String state,
                                                                        @Field("page") String page);

    /** Places an order (goods, tickets or services) and answers what is needed to pay it. */
    @FormUrlEncoded
    @POST("getPayOrder")
    Observable<BaseResponse<OrderInfoBean>> getPayOrder(@Field("user_id") String userId,
                                                        @Field("order_price") String orderPrice,
                                                        @Field("pay_type") String payType,
                                                        @Field("address_id") String addressId,
                                                        @Field("content") String content,
                                                        @Field("body") String body,
                                                        @Field("order_info") String orderInfo);

    /** Places an order to attend an event with its participants and answers what is needed to pay it. */
    @FormUrlEncoded
    @POST("getActivityOrder")
    Observable<BaseResponse<OrderInfoBean>> getActivityOrder(@Field("user_id") String userId,
                                                             @Field("activity_id") String activityId,
                                                             @Field("order_price") String orderPrice,
                                                             @Field("pay_type") String payType,
                                                             @Field("title") String title,
                                                             @Field("order_info") String orderInfo);

    /** Lists one page of events matching a name and the filters. */
    @FormUrlEncoded
    @POST("newActionList")
    Observable<BaseResponse<List<NewActionBean>>> newActionList(@Field("name") String name,
                                                                @Field("p_num") String pNum,
                                                                @Field("type") String type,
                                                                @Field("is_pay") String isPay,
                                                                @Field("is_luck") String isLuck,
                                                                @Field("city_id") String cityId,
                                                                @Field("page") String page);

    /** Lists one page of the lucky draws open to the user. */
    @FormUrlEncoded
    @POST("getLuckList")
    Observable<BaseResponse<List<LuckListBean>>> getLuckList(@Field("user_id") String userId,
                                                             @Field("page") String page);

    /** Answers a lucky draw's details. */
    @FormUrlEncoded
    @POST("getLuckDetails")
    Observable<BaseResponse<LuckDetailsBean>> getLuckDetails(@Field("activity_id") String activityId);

    // ---------------------------------------------------------------------------------------
    // Tickets: exhibitions, ticket services, sign-up and orders, my tickets and prizes
    // ---------------------------------------------------------------------------------------

    /** Answers the ticket information behind a ticket code. */
    @FormUrlEncoded
    @POST("getExhibitionTicketInfo")
    Observable<BaseResponse<ExhibitionTicketInfoBean>> getExhibitionTicketInfo(@Field("code") String code);

    /** Answers an exhibition's details. */
    @FormUrlEncoded
    @POST("getActiveDetails")
    Observable<BaseResponse<ExhibitionBean>> getActiveDetails(@Field("id") String id);

    /** Answers an event's full details. */
    @FormUrlEncoded
    @POST("actionDetails")
    Observable<BaseResponse<NewActionDetailsBean>> actionDetails(@Field("action_id") String actionId);

    /** Answers the head of an event's page. */
    @FormUrlEncoded
    @POST("actionTopInfo")
    Observable<BaseResponse<NewActionTopBean>> actionTopInfo(@Field("action_id") String actionId);

    /** Lists an event's sign-up batches and their tickets. */
    @FormUrlEncoded
    @POST("actionSign")
    Observable<BaseResponse<List<ActionSignBean>>> actionSign(@Field("action_id") String actionId);

    /** Places an order for event tickets and answers what is needed to pay it. */
    @FormUrlEncoded
    @POST("createNewOrder")
    Observable<BaseResponse<OrderInfoBean>> createNewOrder(@Field("user_id") String userId,
                                                           @Field("action_id") String actionId,
                                                           @Field("order_price") String orderPrice,
                                                           @Field("order_type") String orderType,
                                                           @Field("pay_type") String payType,
                                                           @Field("extra1") String extra1,
                                                           @Field("extra2") String extra2,
                                                           @Field("extra3") String extra3,
                                                           @Field("order_info") String orderInfo);

    /** Lists one page of the user's event orders. */
    @FormUrlEncoded
    @POST("getActivityOrderList")
    Observable<BaseResponse<List<TicketListBean>>> getActivityOrderList(@Field("user_id") String userId,
                                                                        @Field("page") String page);

    /** Answers one of the user's event orders in detail. */
    @FormUrlEncoded
    @POST("getActivityOrderList")
    Observable<BaseResponse<MyActiveDetailBean>> getActivityOrderList(@Field("id") String id);

    /** Answers one of the user's tickets in detail. */
    @FormUrlEncoded
    @POST("getTicketDetailById")
    Observable<BaseResponse<TicketDetailBean>> getTicketDetailById(@Field("id") String id);

    /** Lists one page of the prizes won with a phone number. */
    @FormUrlEncoded
    @POST("getMyPrizeList")
    Observable<BaseResponse<List<MyPrizeBean>>> getMyPrizeList(@Field("mobile") String mobile,
                                                               @Field("page") String page);

    /** Lists the details of one prize won with a phone number. */
    @FormUrlEncoded
    @POST("getPrizeDetails")
    Observable<BaseResponse<List<PrizeDetailBean>>> getPrizeDetails(@Field("mobile") String mobile,
                                                                    @Field("id") String id);

    /** Lists one page of the user's tickets. */
    @FormUrlEncoded
    @POST("getMyTicket")
    Observable<BaseResponse<List<TicketListBean>>> getMyTicket(@Field("user_id") String userId,
                                                               @Field("page") String page);

    // ---------------------------------------------------------------------------------------
    // Mall & cart: goods types and details, cart, express companies, addresses
    // ---------------------------------------------------------------------------------------

    /** Lists all goods types. */
    @FormUrlEncoded
    @POST("getAllShoppingTypeList")
    Observable<BaseResponse<List<ShoppingTypeBean>>> getAllShoppingTypeList(@Field("type") String type);

    /** Answers a goods item's details. */
    @FormUrlEncoded
    @POST("getGoodsDetails")
    Observable<BaseResponse<GoodsDetailsBean>> getGoodsDetails(@Field("goods_id") String goodsId);

    /** Puts a goods item into the user's cart. */
    @FormUrlEncoded
    @POST("addShoppingCart")
    Observable<BaseResponse<Object>> addShoppingCart(@Field("user_id") String userId,
                                                     @Field("goods_id") String goodsId,
                                                     @Field("num") String num,
                                                     @Field("price") String price);

    /** Lists one page of the user's cart. */
    @FormUrlEncoded
    @POST("getShoopingCartList")
    Observable<BaseResponse<List<ShoppingCartBean>>> getShoopingCartList(@Field("user_id") String userId,
                                                                         @Field("page") String page);

    /** Changes the quantity of a goods item in the user's cart. */
    @FormUrlEncoded
    @POST("updateGoodsNum")
    Observable<BaseResponse<Object>> updateGoodsNum(@Field("user_id") String userId,
                                                    @Field("qty") String qty,
                                                    @Field("goods_id") String goodsId);

    /** Lists the express companies matching an express number or typed text. */
    @FormUrlEncoded
    @POST("getExpressList")
    Observable<BaseResponse<List<ExpressBean>>> getExpressList(@Field("express_no") String expressNo,
                                                               @Field("input_value") String inputValue);

    /** Lists the user's delivery addresses. */
    @FormUrlEncoded
    @POST("getAdressList")
    Observable<BaseResponse<List<AddressBean>>> getAdressList(@Field("user_id") String userId);

    /** Adds a delivery address for the user. */
    @FormUrlEncoded
    @POST("addAddress")
    Observable<BaseResponse<Object>> addAddress(@Field("user_id") String userId,
                                                @Field("name") String name,
                                                @Field("province_id") String provinceId,
                                                @Field("city_id") String cityId,
                                                @Field("area_id") String areaId,
                                                @Field("detail") String detail,
                                                @Field("mobile") String mobile,
                                                @Field("is_default") String isDefault);

    /** Changes a delivery address. */
    @FormUrlEncoded
    @POST("editAddress")
    Observable<BaseResponse<Object>> editAddress(@Field("address_id") String addressId,
                                                 @Field("name") String name,
                                                 @Field("province_id") String provinceId,
                                                 @Field("city_id") String cityId,
                                                 @Field("area_id") String areaId,
                                                 @Field("detail") String detail,
                                                 @Field("mobile") String mobile,
                                                 @Field("is_default") String isDefault);

    // ---------------------------------------------------------------------------------------
    // My orders & shop: order lists and actions, my goods, publishing goods
    // ---------------------------------------------------------------------------------------

    /** Lists one page of the user's orders as buyer ("order") or seller ("seller_order") in a state. */
    @FormUrlEncoded
    @POST("getOrderList")
    Observable<BaseResponse<List<OrderListBean>>> getOrderList(@Field("type") String type,
                                                               @Field("user_id") String userId,
                                                               @Field("page") String page,
                                                               @Field("state") String state);

    /** Answers a refund request (agree or refuse, keep the goods listed or take them down). */
    @FormUrlEncoded
    @POST("drawingMoneyAndLowerShelf")
    Observable<BaseResponse<Object>> drawingMoneyAndLowerShelf(@Field("user_id") String userId,
                                                               @Field("order_no") String orderNo,
                                                               @Field("order_price") String orderPrice,
                                                               @Field("state") String state);

    /** Changes an order: its state, its price or its shipping express. */
    @FormUrlEncoded
    @POST("editOrder")
    Observable<BaseResponse<Object>> editOrder(@Field("user_id") String userId,
                                               @Field("order_no") String orderNo,
                                               @Field("state") String state,
                                               @Field("order_price") String orderPrice,
                                               @Field("express_id") String expressId,
                                               @Field("express_name") String expressName,
                                               @Field("express_type") String expressType,
                                               @Field("is_freight") String isFreight);

    /** Answers what is needed to pay an existing order. */
    @FormUrlEncoded
    @POST("getPlayOrderByOrderNo")
    Observable<BaseResponse<OrderInfoBean>> getPlayOrderByOrderNo(@Field("user_id") String userId,
                                                                  @Field("order_no") String orderNo,
                                                                  @Field("order_price") String orderPrice,
                                                                  @Field("pay_type") String payType);

    /** Asks for a refund of an order with a reason. */
    @FormUrlEncoded
    @POST("applyDrawback")
    Observable<BaseResponse<Object>> applyDrawback(@Field("user_id") String userId,
                                                   @Field("order_no") String orderNo,
                                                   @Field("order_price") String orderPrice,
                                                   @Field("reason") String reason,
                                                   @Field("state") String state);

    /** Deletes one of the user's orders. */
    @FormUrlEncoded
    @POST("deleteOrder")
    Observable<BaseResponse<Object>> deleteOrder(@Field("user_id") String userId,
                                                 @Field("order_no") String orderNo);

    /** Lists the order states (tabs) of the user's orders. */
    @FormUrlEncoded
    @POST("myOrderTypeList")
    Observable<BaseResponse<List<OrderStateBean>>> myOrderTypeList(@Field("user_id") String userId);

    /** Answers an order's details. */
    @FormUrlEncoded
    @POST("getMyOrderDetail")
    Observable<BaseResponse<MyOrderDetailBean>> getMyOrderDetail(@Field("order_no") String orderNo);

    /** Lists one page of the goods the user sells, in a state. */
    @FormUrlEncoded
    @POST("getGoods")
    Observable<BaseResponse<List<MyGoods>>> getGoods(@Field("state") String state,
                                                     @Field("user_id") String userId,
                                                     @Field("page") String page);

    /** Changes the state of one of the user's goods (take down, put up or delete). */
    @FormUrlEncoded
    @POST("editGoodsState")
    Observable<BaseResponse<Object>> editGoodsState(@Field("goods_id") String goodsId,
                                                    @Field("user_id") String userId,
                                                    @Field("state") String state);

    /** Lists one page of the user's goods of a type (e.g. sold out). */
    @FormUrlEncoded
    @POST("typeGoods")
    Observable<BaseResponse<List<MyGoods>>> typeGoods(@Field("user_id") String userId,
                                                      @Field("type") String type,
                                                      @Field("page") String page);

    /** Publishes a goods item: text parts by name, pictures as "image[]" parts. */
    @Multipart
    @POST("applyCommodityAndImage")
    Observable<BaseResponse<Object>> applyCommodityAndImage(@PartMap Map<String, RequestBody> params,
                                                            @Part List<MultipartBody.Part> images);

    /** Lists the goods categories (top level when is_top is "1"). */
    @FormUrlEncoded
    @POST("getGoodCategory")
    Observable<BaseResponse<List<GoodCategoryBean>>> getGoodCategory(@Field("is_top") String isTop);
}
