/*
 * Declares the HTTP calls of the backend for Retrofit. The paths are relative and resolve against
 * the base URL of the instance that RetrofitFactory builds. Almost every call is a POST whose body
 * the caller builds itself, as LocationActivity does with Gson JSON in UTF-8. Answers are wrapped
 * in BaseEntity, whose type argument sets the type of getData. Each method returns an RxJava
 * Observable, so a request is sent only when something subscribes.
 */
package com.gartedor.polo.http;

import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.bean.AllowanceBackBean;
import com.gartedor.polo.bean.CheckPhoneCodeBean;
import com.gartedor.polo.bean.Login;
import com.gartedor.polo.bean.OrderMealBean;
import com.gartedor.polo.bean.RecommendeDishesBean;
import com.gartedor.polo.bean.Register;
import com.gartedor.polo.bean.RestaurantClassBackBean;
import com.gartedor.polo.bean.UpdateVersionBean;
import com.gartedor.polo.bean.home.VipCardBean;
import com.gartedor.polo.bean.mine.AddressSettingListBean;
import com.gartedor.polo.bean.restaurant.AddCartBackBean;
import com.gartedor.polo.bean.restaurant.CartDetailBackBean;
import com.gartedor.polo.bean.restaurant.CountCartBean;
import com.gartedor.polo.bean.restaurant.PayBackBean;
import com.gartedor.polo.bean.restaurant.PayEntity;
import com.gartedor.polo.bean.restaurant.PayMethodBackBean;
import com.gartedor.polo.bean.restaurant.PayResultBackBean;
import com.gartedor.polo.bean.restaurant.PsfBackBean;
import com.gartedor.polo.bean.restaurant.RestaurantInfoBackBean;
import com.gartedor.polo.bean.restaurant.ScoreBean;
import com.gartedor.polo.bean.restaurant.TypeOfUseBackBean;
import com.gartedor.polo.bean.restaurant.UnitGoodOuterBean;
import com.gartedor.polo.bean.restaurant.YhqOuterBean;
import com.gartedor.polo.http.bean.ABean;
import com.gartedor.polo.me.bean.Balance;
import com.gartedor.polo.me.bean.BankInfo;
import com.gartedor.polo.me.bean.BankManger;
import com.gartedor.polo.me.bean.BankNameListBean;
import com.gartedor.polo.me.bean.Certification;
import com.gartedor.polo.me.bean.CollectionBean;
import com.gartedor.polo.me.bean.CommentBean;
import com.gartedor.polo.me.bean.ErWeiMaBean;
import com.gartedor.polo.me.bean.MineInfo;
import com.gartedor.polo.me.bean.SettingTransactionBean;
import com.gartedor.polo.me.bean.YcOrderBean2;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Service A: JSON request bodies, answers wrapped in BaseEntity.
 */
public interface Api {

    /**
     * Like register and UpdateBank, this uses the raw BaseEntity, so getData is untyped and
     * callers can use only the status and message.
     */
    @POST("api/app/AddBank")
    Observable<BaseEntity> AddBank(@Body RequestBody body);

    /**
     * The methods whose names end in 1 (addGoodToCart1, cartCount1, cartDetail1, clearCart1,
     * getGoodByClass1, getYhq1, submitOrder1) use different paths but return the same types as
     * their counterparts. A caller can therefore switch between them without changing how it
     * handles the answer.
     */
    @POST("api/app/addGoodToCart")
    Observable<BaseEntity<AddCartBackBean>> addGoodToCart(@Body RequestBody body);

    @POST("api/app/addGoodToCart1")
    Observable<BaseEntity<AddCartBackBean>> addGoodToCart1(@Body RequestBody body);

    /**
     * Returns a BaseEntity of String, as updateMemAddress does.
     */
    @POST("api/app/addMineAddress")
    Observable<BaseEntity<String>> addMineAddress(@Body RequestBody body);

    /**
     * LocationActivity calls this with a JSON body holding only userId and shows each entry's
     * address followed by its detailed part.
     */
    @POST("api/app/getMineAddress")
    Observable<BaseEntity<List<AddressSettingListBean>>> getMineAddress(@Body RequestBody body);

    @POST("api/app/againOrder")
    Observable<BaseEntity<MineInfo>> againOrder(@Body RequestBody body);

    @POST("api/app/agreeApply")
    Observable<BaseEntity<Register>> agreeApply(@Body RequestBody body);

    @POST("api/app/BankList2")
    Observable<BaseEntity<List<BankManger>>> BankList2(@Body RequestBody body);

    /**
     * An Object payload means the content of the answer is not read into a model. The same holds
     * for clearCart and submitOrder and their variants.
     */
    @POST("api/app/canclePayOrder")
    Observable<BaseEntity<Object>> canclePayOrder(@Body RequestBody body);

    @POST("api/app/cartCount")
    Observable<BaseEntity<CountCartBean>> cartCount(@Body RequestBody body);

    @POST("api/app/cartCount1")
    Observable<BaseEntity<CountCartBean>> cartCount1(@Body RequestBody body);

    @POST("api/app/cartDetail")
    Observable<BaseEntity<CartDetailBackBean>> cartDetail(@Body RequestBody body);

    @POST("api/app/cartDetail1")
    Observable<BaseEntity<CartDetailBackBean>> cartDetail1(@Body RequestBody body);

    @POST("api/app/checkPhoneCode")
    Observable<BaseEntity<CheckPhoneCodeBean>> checkPhoneCode(@Body RequestBody body);

    @POST("api/app/clearCart")
    Observable<BaseEntity<Object>> clearCart(@Body RequestBody body);

    @POST("api/app/clearCart1")
    Observable<BaseEntity<Object>> clearCart1(@Body RequestBody body);

    @POST("api/app/forgetPassword")
    Observable<BaseEntity<Register>> forgetPassword(@Body RequestBody body);

    @POST("api/app/getAddCollection")
    Observable<BaseEntity<RestaurantInfoBackBean>> getAddCollection(@Body RequestBody body);

    @POST("api/app/getAllowance")
    Observable<BaseEntity<AllowanceBackBean>> getAllowance(@Body RequestBody body);

    @POST("api/app/getBankAll")
    Observable<BaseEntity<BankNameListBean>> getBankAll(@Body RequestBody body);

    @POST("api/app/getClassGood")
    Observable<BaseEntity<List<RestaurantClassBackBean>>> getClassGood(@Body RequestBody body);

    /**
     * One of only two GET calls; the id goes in the query string, so there is no body.
     */
    @GET("api/app/getData")
    Observable<BaseEntity<ABean>> getData(@Query("id") String id);

    @POST("api/app/getGoodByClass")
    Observable<BaseEntity<List<UnitGoodOuterBean>>> getGoodByClass(@Body RequestBody body);

    @POST("api/app/getGoodByClass1")
    Observable<BaseEntity<List<UnitGoodOuterBean>>> getGoodByClass1(@Body RequestBody body);

    @POST("api/app/getIsCollections")
    Observable<BaseEntity<RestaurantInfoBackBean>> getIsCollections(@Body RequestBody body);

    /**
     * Returns the bean whose nested ListBean is the row type that SearchHotAdapter binds.
     */
    @POST("api/app/getNearbyRestaurantList")
    Observable<BaseEntity<RecommendeDishesBean>> getNearbyRestaurantList(@Body RequestBody body);

    @POST("api/app/getOrderDetails")
    Observable<BaseEntity<PayResultBackBean>> getOrderDetails(@Body RequestBody body);

    @POST("api/app/getPayMethod")
    Observable<BaseEntity<List<PayMethodBackBean>>> getPayMethod(@Body RequestBody body);

    @POST("api/app/getPsf")
    Observable<BaseEntity<PsfBackBean>> getPsf(@Body RequestBody body);

    @POST("api/app/getRestaurantInfo")
    Observable<BaseEntity<RestaurantInfoBackBean>> getRestaurantInfo(@Body RequestBody body);

    /**
     * The payload is the nested ScoreBean.DataBean, not ScoreBean itself.
     */
    @POST("api/app/getRestComment")
    Observable<BaseEntity<ScoreBean.DataBean>> getRestComment(@Body RequestBody body);

    @POST("api/app/getTypeOfUse")
    Observable<BaseEntity<TypeOfUseBackBean>> getTypeOfUse(@Body RequestBody body);

    @POST("api/app/getUpdateCollection")
    Observable<BaseEntity<RestaurantInfoBackBean>> getUpdateCollection(@Body RequestBody body);

    @POST("api/app/getUserCollection")
    Observable<BaseEntity<List<CollectionBean>>> getUserCollection(@Body RequestBody body);

    /**
     * getUserInfo, againOrder, updateUserInfo and updateUserPhone all return MineInfo, so their
     * answers can refresh the same user model.
     */
    @POST("api/app/getUserInfo")
    Observable<BaseEntity<MineInfo>> getUserInfo(@Body RequestBody body);

    /**
     * A GET with userId in the query. Unlike every other call, the answer is read as ErWeiMaBean
     * directly, with no BaseEntity around it.
     */
    @GET("api/app/getUserIntroLink")
    Observable<ErWeiMaBean> getUserIntroLink(@Query("userId") String userId);

    @POST("api/app/getVersion")
    Observable<BaseEntity<UpdateVersionBean>> getVersion(@Body RequestBody body);

    @POST("api/app/getVip")
    Observable<BaseEntity<List<VipCardBean>>> getVip(@Body RequestBody body);

    /**
     * getYe and putForward both return Balance.
     */
    @POST("api/app/getYe")
    Observable<BaseEntity<Balance>> getYe(@Body RequestBody body);

    @POST("api/app/getYhq")
    Observable<BaseEntity<YhqOuterBean>> getYhq(@Body RequestBody body);

    @POST("api/app/getYhq1")
    Observable<BaseEntity<YhqOuterBean>> getYhq1(@Body RequestBody body);

    @POST("api/app/login")
    Observable<BaseEntity<Login>> login(@Body RequestBody body);

    @POST("api/app/mysecOrder")
    Observable<BaseEntity<List<YcOrderBean2>>> mysecOrder(@Body RequestBody body);

    /**
     * Returns one OrderMealBean, while mysecOrder returns a list of YcOrderBean2.
     */
    @POST("api/app/OrderDetailsList")
    Observable<BaseEntity<OrderMealBean>> OrderDetailsList(@Body RequestBody body);

    @POST("api/app/payMethod")
    Observable<BaseEntity<PayBackBean>> payMethod(@Body RequestBody body);

    /**
     * phoneRecharge and Refueling share the PayEntity.DataBean payload.
     */
    @POST("api/app/phoneRecharge")
    Observable<BaseEntity<PayEntity.DataBean>> phoneRecharge(@Body RequestBody body);

    @POST("api/app/putForward")
    Observable<BaseEntity<Balance>> putForward(@Body RequestBody body);

    @POST("api/app/queryBankCode")
    Observable<BaseEntity<BankInfo>> queryBankCode(@Body RequestBody body);

    @POST("api/app/realNameAuthentication")
    Observable<BaseEntity<Certification>> realNameAuthentication(@Body RequestBody body);

    @POST("api/app/Refueling")
    Observable<BaseEntity<PayEntity.DataBean>> Refueling(@Body RequestBody body);

    /**
     * The raw BaseEntity carries no typed payload, so success can be judged only from its status
     * fields.
     */
    @POST("api/app/register")
    Observable<BaseEntity> register(@Body RequestBody body);

    @POST("api/app/saveAndUpdate")
    Observable<BaseEntity<CommentBean>> saveAndUpdate(@Body RequestBody body);

    /**
     * sendMsgCheck, forgetPassword and agreeApply all return Register.
     */
    @POST("api/app/sendMsgCheck")
    Observable<BaseEntity<Register>> sendMsgCheck(@Body RequestBody body);

    @POST("api/app/submitOrder")
    Observable<BaseEntity<Object>> submitOrder(@Body RequestBody body);

    @POST("api/app/submitOrder1")
    Observable<BaseEntity<Object>> submitOrder1(@Body RequestBody body);

    @POST("api/app/UpdateBank")
    Observable<BaseEntity> UpdateBank(@Body RequestBody body);

    @POST("api/app/updateMemAddress")
    Observable<BaseEntity<String>> updateMemAddress(@Body RequestBody body);

    /**
     * Returns SettingTransactionBean inside BaseEntity.
     */
    @POST("api/app/updateTradePassword")
    Observable<BaseEntity<SettingTransactionBean>> updateTradePassword(@Body RequestBody body);

    @POST("api/app/updateUserInfo")
    Observable<BaseEntity<MineInfo>> updateUserInfo(@Body RequestBody body);

    @POST("api/app/updateUserPhone")
    Observable<BaseEntity<MineInfo>> updateUserPhone(@Body RequestBody body);
}
