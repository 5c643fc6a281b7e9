/*
 * Declares the Retrofit interface of service B. Each method maps to a POST under the "api5/" path,
 * which Retrofit resolves against the base URL set in RetrofitFactory, so addAlipay goes to ROOT +
 * "api5/addAlipay". RetrofitFactory.getInstence5() builds the only implementation shown here, and
 * its interceptor adds the "Authorization" header to every call. Most methods send form-encoded
 * string fields and decode the JSON answer straight into a bean. login2 alone sends a body the
 * caller builds and gets the BaseEntity wrapper that BaseObserver reads. Each method returns a
 * cold Observable, so nothing is sent until a caller subscribes.
 */
package com.gartedor.polo.http;

import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.base.BaseResp;
import com.gartedor.polo.bean.Login;
import com.gartedor.polo.bean.YouXiaoBean;
import com.gartedor.polo.me.bean.AddBankBean;
import com.gartedor.polo.me.bean.BankListBean;
import com.gartedor.polo.me.bean.BuyDialogBean;
import com.gartedor.polo.me.bean.BuyGroundBackBean;
import com.gartedor.polo.me.bean.DataBackBean;
import com.gartedor.polo.me.bean.DataStrBean;
import com.gartedor.polo.me.bean.GoldenBean;
import com.gartedor.polo.me.bean.GroundListBean;
import com.gartedor.polo.me.bean.MineTeamBean;
import com.gartedor.polo.me.bean.MyAssesstesBean;
import com.gartedor.polo.me.bean.MyMessBean;
import com.gartedor.polo.me.bean.QuanDialogBean;
import com.gartedor.polo.me.bean.QuanListBean;
import com.gartedor.polo.me.bean.TeamInfoBean;
import com.gartedor.polo.me.bean.ZfbListBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Service B: form-encoded requests, answers as plain beans; the @Field names are the server's contract.
 */
public interface Api5 {

    /**
     * Every value travels as text, so the caller must format numbers and ids before the call.
     * Retrofit leaves a field out of the body when its argument is null rather than sending an
     * empty value.
     */
    @FormUrlEncoded
    @POST("api5/addAlipay")
    Observable<ZfbListBean> addAlipay(@Field("userId") String userId, @Field("alipayAccount") String alipayAccount,
                                      @Field("name") String name, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("api5/agreeApply")
    Observable<AddBankBean> agreeApply(@Field("userId") String userId, @Field("accttype") String accttype,
                                       @Field("acctno") String acctno, @Field("idno") String idno,
                                       @Field("acctname") String acctname, @Field("mobile") String mobile);

    /**
     * Sends the same six account fields as agreeApply under the same names, and adds code and
     * thpinfo to them.
     */
    @FormUrlEncoded
    @POST("api5/agreeConfirm")
    Observable<QuanListBean> agreeConfirm(@Field("userId") String userId, @Field("accttype") String accttype,
                                          @Field("acctno") String acctno, @Field("idno") String idno,
                                          @Field("acctname") String acctname, @Field("mobile") String mobile,
                                          @Field("code") String code, @Field("thpinfo") String thpinfo);

    @FormUrlEncoded
    @POST("api5/availblefinancialDetails")
    Observable<QuanListBean> availblefinancialDetails(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api5/balanceRecharge")
    Observable<DataStrBean> balanceRecharge(@Field("userId") String userId, @Field("money") String money,
                                            @Field("type") String type);

    @FormUrlEncoded
    @POST("api5/buyShoppingVoucher")
    Observable<DataStrBean> buyShoppingVoucher(@Field("userId") String userId, @Field("number") String number,
                                               @Field("type") String type);

    @FormUrlEncoded
    @POST("api5/computingRenminbi")
    Observable<DataStrBean> computingRenminbi(@Field("money") String money);

    @FormUrlEncoded
    @POST("api5/convertingRenminbi")
    Observable<DataStrBean> convertingRenminbi(@Field("realName") String realName, @Field("cash") String cash,
                                               @Field("aliNum") String aliNum, @Field("count") String count);

    @FormUrlEncoded
    @POST("api5/convertingShopIntegral")
    Observable<BaseResp> convertingShopIntegral(@Field("convertingCount") String convertingCount);

    /**
     * addAlipay, deleteAlipay and seekAlipay all decode into ZfbListBean, so that one bean type
     * holds the answers of adding, deleting and the paged query.
     */
    @FormUrlEncoded
    @POST("api5/deleteAlipay")
    Observable<ZfbListBean> deleteAlipay(@Field("id") String id, @Field("userId") String userId,
                                         @Field("status") String status);

    @FormUrlEncoded
    @POST("api5/getAgree")
    Observable<BankListBean> getAgree(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api5/getbyId")
    Observable<QuanDialogBean> getbyId(@Field("id") String id);

    /**
     * ids is a single form field, so several ids reach the server as one string value.
     */
    @FormUrlEncoded
    @POST("api5/getbyIds")
    Observable<BuyDialogBean> getbyIds(@Field("ids") String ids);

    @POST("api5/getListFpondType")
    Observable<GroundListBean> getListFpondType();

    @FormUrlEncoded
    @POST("api5/getMyMessage")
    Observable<MyMessBean> getMyMessage(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api5/goldenBeans")
    Observable<GoldenBean> goldenBeans(@Field("userId") String userId);

    /**
     * Takes a prebuilt RequestBody, so the caller sets the content type and encoding. Unlike the
     * rest of this interface, its answer is wrapped in BaseEntity.
     */
    @POST("api5/login2")
    Observable<BaseEntity<Login>> login2(@Body RequestBody body);

    @POST("api5/meijintixianhuilv")
    Observable<DataStrBean> meijintixianhuilv();

    @FormUrlEncoded
    @POST("api5/myAssesstes")
    Observable<MyAssesstesBean> myAssesstes(@Field("userId") String userId);

    /**
     * pageNum and pageSize are strings like every other field; seekAlipay pages in the same way.
     */
    @FormUrlEncoded
    @POST("api5/myTeam")
    Observable<MineTeamBean> myTeam(@Field("userId") String userId, @Field("pageNum") String pageNum,
                                    @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("api5/paidanbibili")
    Observable<DataBackBean> paidanbibili(@Field("convertingCount") String convertingCount);

    @FormUrlEncoded
    @POST("api5/paifengbiDetails")
    Observable<QuanListBean> paifengbiDetails(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api5/salesfinancialDetails")
    Observable<QuanListBean> salesfinancialDetails(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api5/saveFuserTradingRecord")
    Observable<BuyGroundBackBean> saveFuserTradingRecord(@Field("userId") String userId, @Field("fType") String fType,
                                                         @Field("password") String password,
                                                         @Field("financeAccount") String financeAccount,
                                                         @Field("buyCount") String buyCount);

    @FormUrlEncoded
    @POST("api5/seekAlipay")
    Observable<ZfbListBean> seekAlipay(@Field("userId") String userId, @Field("pageNum") String pageNum,
                                       @Field("pageSize") String pageSize);

    /**
     * The password goes in the form body as given, as it does in saveFuserTradingRecord. Both
     * methods return their own bean rather than BaseEntity, so the bean carries any status the
     * caller checks.
     */
    @FormUrlEncoded
    @POST("api5/transferAccounts")
    Observable<DataStrBean> transferAccounts(@Field("userId") String userId, @Field("phone") String phone,
                                             @Field("count") String count, @Field("password") String password);

    @FormUrlEncoded
    @POST("api5/underway")
    Observable<DataStrBean> underway(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api5/userMessage")
    Observable<TeamInfoBean> userMessage(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api5/youxiao")
    Observable<YouXiaoBean> youxiao(@Field("userId") String userId);
}
