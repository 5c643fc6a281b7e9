/*
 * Lets a user score a finished order on two five-star rows and post a text review with one
 * optional photo. onCreate reads the user id from shared preferences and the restaurant, bill,
 * logo and name from the launching intent, then collects each star row into a list. Every tap goes
 * through onClickView: star taps set score or peiSongScore, and the picture tap opens the gallery.
 * onActivityResult stores the chosen path and calls getImagePath, which compresses and uploads the
 * image and keeps the server's reply in data. sendInfo then posts everything as one JSON body and
 * finishes with result code 1000 when the server answers status 0.
 */
package com.gartedor.polo.me;

import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.gartedor.polo.R;
import com.gartedor.polo.base.BaseActivity;
import com.gartedor.polo.base.BaseEntity;
import com.gartedor.polo.http.RetrofitFactory;
import com.gartedor.polo.http.base.BaseObserver;
import com.gartedor.polo.http.config.HttpConfig;
import com.gartedor.polo.me.bean.Comment;
import com.gartedor.polo.me.bean.CommentBean;
import com.gartedor.polo.utils.CommonUtils;
import com.gartedor.polo.utils.LogUtils;
import com.gartedor.polo.utils.SharedPreferencesHelper;
import com.gartedor.polo.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MineCommentActivity extends BaseActivity {


    @BindView(R.id.iv_layout_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_business_star_one)
    ImageView ivOne;
    @BindView(R.id.iv_business_star_two)
    ImageView ivTwo;
    @BindView(R.id.iv_business_star_three)
    ImageView ivThree;
    @BindView(R.id.iv_business_star_four)
    ImageView ivFour;
    @BindView(R.id.iv_business_star_five)
    ImageView ivFive;

    @BindView(R.id.iv_pei_song_one)
    ImageView ivPeiSongOne;
    @BindView(R.id.iv_pei_song_two)
    ImageView ivPeiSongTwo;
    @BindView(R.id.iv_pei_song_three)
    ImageView ivPeiSongThree;
    @BindView(R.id.iv_pei_song_four)
    ImageView ivPeiSongFour;
    @BindView(R.id.iv_pei_song_five)
    ImageView ivPeiSongFive;

    @BindView(R.id.et_comment_info)
    EditText etCommentInfo;
    @BindView(R.id.btn_send)
    Button btnSend;
    @BindView(R.id.iv_logo)
    ImageView ivResLogo;
    @BindView(R.id.tv_res_name)
    TextView tvResName;
    @BindView(R.id.iv_add_pic)
    ImageView ivAddPic;


    /**
     * Flipped on every tap of the first star row by getSelectStar; peiSongFlag does the same for
     * the second row.
     */
    private boolean flag=true;

    private boolean peiSongFlag=true;

    /**
     * Built in onCreate over the "file_config" preferences file and used only there to read the
     * user id.
     */
    private SharedPreferencesHelper preferencesHelper;
    /**
     * Null when no "userId" entry has been saved; it is copied into the request as it stands.
     */
    private String userId;
    /**
     * This and the three fields below come from intent extras and are null when the caller did not
     * supply them.
     */
    private String restaurantId;
    private String restaurantLogo;
    private String foodName;
    private String billId;

    /**
     * List index 0 to 4 matches the argument onClickView passes for each star, so the add order in
     * onCreate must follow the on-screen order of the stars.
     */
    private List<ImageView> mListStar;
    private List<ImageView> mListPeiSongStar;
    /**
     * Both scores stay 0 until their row is tapped and then hold 1 to 5; sendInfo sends them as
     * strings, so an untouched row is posted as "0".
     */
    private int peiSongScore=0;
    private int score=0;

    /**
     * Server value for the uploaded photo. It is null when no photo was chosen, after a failed
     * upload and while an upload is still running, and sendInfo attaches it only when it is
     * non-null.
     */
    private String data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_comment);

         // Must run after setContentView and before any bound field is read, because the bound
         // views are looked up in the layout that setContentView inflates.
         ButterKnife.bind(this);
        tvTitle.setText("评论");
        preferencesHelper = new SharedPreferencesHelper(mContext, "file_config");
        //用户id
        userId = preferencesHelper.getString("userId", null);
        restaurantId=getIntent().getStringExtra("restaurantId");
        billId=getIntent().getStringExtra("billId");
        restaurantLogo=getIntent().getStringExtra("restaurantLogo");
        foodName=getIntent().getStringExtra("foodName");

        // Shows the placeholder image while the logo URL loads, or in its place if the load fails.
        Glide.with(mActivity).load(restaurantLogo).placeholder(R.mipmap.r_moren).into(ivResLogo);
        tvResName.setText(foodName);


        // Gathers the first row of star views so a star can be reached by its index.
        mListStar=new ArrayList<>();
        mListStar.add(ivOne);
        mListStar.add(ivTwo);
        mListStar.add(ivThree);
        mListStar.add(ivFour);
        mListStar.add(ivFive);


        // Gathers the second row of star views the same way, so getSelectPeiSongStar can use the
        // same indexing.
        mListPeiSongStar=new ArrayList<>();
        mListPeiSongStar.add(ivPeiSongOne);
        mListPeiSongStar.add(ivPeiSongTwo);
        mListPeiSongStar.add(ivPeiSongThree);
        mListPeiSongStar.add(ivPeiSongFour);
        mListPeiSongStar.add(ivPeiSongFive);



    }

    @Override
    public void initViews() {

    }

    @Override
    public void initContentView() {

    }


    /**
     * Single handler for all bound clicks; each star maps to its zero-based index, so the fourth
     * star of either row passes 3.
     */
    @OnClick({R.id.iv_layout_back,R.id.iv_business_star_one,R.id.iv_business_star_two,
            R.id.iv_business_star_three,R.id.iv_business_star_four,R.id.iv_business_star_five,
            R.id.iv_pei_song_one,R.id.iv_pei_song_two,R.id.iv_pei_song_three,R.id.iv_pei_song_four,R.id.iv_pei_song_five,R.id.btn_send
            ,R.id.iv_add_pic})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_layout_back:
                finish();
                break;


            case R.id.iv_business_star_one:
                getSelectStar(0);
                break;
            case R.id.iv_business_star_two:
                getSelectStar(1);
                break;
            case R.id.iv_business_star_three:
                getSelectStar(2);
                break;
            case R.id.iv_business_star_four:
                getSelectStar(3);
                break;
            case R.id.iv_business_star_five:
                getSelectStar(4);
                break;

            case R.id.iv_pei_song_one:
                getSelectPeiSongStar(0);
                break;
            case R.id.iv_pei_song_two:
                getSelectPeiSongStar(1);
                break;
            case R.id.iv_pei_song_three:
                getSelectPeiSongStar(2);
                break;
            case R.id.iv_pei_song_four:
                getSelectPeiSongStar(3);
                break;
            case R.id.iv_pei_song_five:
                getSelectPeiSongStar(4);
                break;

            case R.id.btn_send://发送
                sendInfo();
                break;
            case R.id.iv_add_pic:

                // Opens the system picker for external images; the choice comes back through
                // onActivityResult under request code RESULT_LOAD_IMAGE.
                Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(i, RESULT_LOAD_IMAGE);
                break;
            default:
                break;
        }
    }
    /**
     * Local file path of the last picked image, set in onActivityResult and read by getImagePath.
     */
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * 提交评论
     */
    private void sendInfo() {

        //评论内容
        String comment=etCommentInfo.getText().toString().trim();

         // Copies the current form state into a Comment and serializes it with Gson, so the scores
         // and data values at the moment of the tap are what gets sent.
         Gson gson=new Gson();
         Comment bean=new Comment();
         bean.setUserId(userId);
         bean.setRestaurantId(restaurantId);
         bean.setBillId(billId);
         bean.setComment(comment);
         bean.setScore(score+"");
         bean.setLogisticsScore(peiSongScore+"");
         if (data!=null){
             bean.setImage(data);
         }
        final String json=gson.toJson(bean);
        showDialog(true);
        // The JSON goes as the raw request body with a UTF-8 JSON content type, not as form
        // fields.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),json);
        RetrofitFactory.getInstence().API().saveAndUpdate(body)
                .compose(setThread())
                .subscribe(new BaseObserver<CommentBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<CommentBean> t) throws Exception {
                        MineCommentActivity.this.showDialog(false);
                        // Only status 0 closes the screen; any other status reaching onSuccess
                        // just hides the dialog and leaves the form as it was.
                        if (t.getStatus() == 0) {
                            ToastUtil.showToast(MineCommentActivity.this,"亲!感谢您的评论。");
                            // Returns code 1000 so the calling screen can tell that a review was
                            // saved.
                            MineCommentActivity.this.setResult(1000);
                            MineCommentActivity.this.finish();
                        }
                    }

                    @Override
                    protected void onCodeError(BaseEntity<CommentBean> t) throws Exception {
                        showDialog(false);
                        ToastUtil.showToast(MineCommentActivity.this, t.getMsg());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        MineCommentActivity.this.showDialog(false);
                        ToastUtil.showToast(MineCommentActivity.this,"评论失败！");
                    }
                });

    }
    /**
     * 选择星级
     * @param i
     */

    public void getSelectStar(int i) {



        // Lights the tapped star and every star before it, and stores the rating as the tapped
        // index plus one.
        if (mListStar != null && mListStar.size() > 0) {


            score= i+1;

            LogUtils.d("asdddddddd==="+score);
            ImageView imageView=mListStar.get(i);
            if (flag){
                flag=false;
                //点亮
                imageView.setBackgroundResource(R.drawable.start_select);
            }else{
                //熄灭
                imageView.setBackgroundResource(R.drawable.start_unselect);
                flag=true;
            }

            // Sets the final look of every star in the row. With i = 2, score is 3: indexes 0 to 2
            // are not greater than 2 and get the selected image, while 3 and 4 get the unselected
            // one.
            for (int j=0;j<mListStar.size();j++){
                if (j>score-1){
                    mListStar.get(j).setBackgroundResource(R.drawable.start_unselect);
                }else{
                    mListStar.get(j).setBackgroundResource(R.drawable.start_select);
                }

            }






        }



    }

    /**
     * Does the same for the second row, storing its rating in peiSongScore.
     */
    public void getSelectPeiSongStar(int i) {



        if (mListPeiSongStar != null && mListPeiSongStar.size() > 0) {


            peiSongScore= i+1;

            LogUtils.d("asdddddddd==="+score);
            ImageView imageView=mListPeiSongStar.get(i);
            if (peiSongFlag){
                peiSongFlag=false;
                //点亮
                imageView.setBackgroundResource(R.drawable.start_select);
            }else{
                //熄灭
                imageView.setBackgroundResource(R.drawable.start_unselect);
                peiSongFlag=true;
            }

            // With i = 0, peiSongScore is 1, so only index 0 is lit and indexes 1 to 4 are dimmed.
            for (int j=0;j<mListPeiSongStar.size();j++){
                if (j>peiSongScore-1){
                    mListPeiSongStar.get(j).setBackgroundResource(R.drawable.start_unselect);
                }else{
                    mListPeiSongStar.get(j).setBackgroundResource(R.drawable.start_select);
                }

            }


        }

    }



    /**
     * 压缩所选图片并上传到文件服务器
     */
    private void getImagePath() {
        // Compresses the picked image with Luban, then uploads it as a multipart form and saves
        // the server's "data" field for sendInfo.
        String imagePath = getPath();
        LogUtils.d("asddddd==="+imagePath);
        // Clears any earlier upload result first, so a failed upload never leaves an older image
        // value attached to the review.
        data = null;
        if (imagePath == null) {
            ToastUtil.showToast(MineCommentActivity.this,"图片上传失败！");
            return;
        }
        new File(imagePath).getName();
        // 压缩
        Luban.with(this)
                .load(imagePath)
                .ignoreBy(80)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    // Receives the file Luban produced; the ignoreBy(80) setting lets small files
                    // through uncompressed.
                    @Override
                    public void onSuccess(File file) {

                        // Sends the file under the form field name "file" to the upload path on
                        // the configured base URL.
                        String url = HttpConfig.BASE_URL+"api/app/user/uploadFile";
                        OkGo.<String>post(url)
                                .tag(this)
                                .isMultipart(true)
                                .params("file", file)         // 可以添加文件上传
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        LogUtils.d("asddddd==="+"onSuccess"+response.body()+"message==="+response.message());
                                        String result=response.body();
                                        try {
                                            // The reply must be JSON with an integer "status" and,
                                            // on status 0, a string "data".
                                            JSONObject json=new JSONObject(result);
                                            // Any other status, or a body that is not JSON, leaves
                                            // data null and tells the user.
                                            if (json.getInt("status")==0){
                                                // Set asynchronously, so a review sent before this
                                                // line runs goes out without the image.
                                                data=json.getString("data");
                                                LogUtils.d("adfffffff===="+data);
                                            } else {
                                                ToastUtil.showToast(MineCommentActivity.this,"图片上传失败！");
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            ToastUtil.showToast(MineCommentActivity.this,"图片上传失败！");
                                        }
                                    }

                                    // Called for HTTP or network failures; data stays null, so the
                                    // review can still be sent without a picture.
                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        LogUtils.d("asddddd==="+"onError"+response.toString());
                                        ToastUtil.showToast(MineCommentActivity.this,"图片上传失败！");
                                    }

                                    @Override
                                    public void onFinish() {
                                        super.onFinish();
                                        LogUtils.d("asddddd==="+"onFinishonFinish");

                                    }

                                });

                    }

                    // Compression failed, so no upload is made and data stays null.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(MineCommentActivity.this,"图片上传失败！");
                    }
                }).launch();


    }
    /**
     * Request code that ties the gallery pick to onActivityResult.
     */
    private final int RESULT_LOAD_IMAGE = 1000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores a cancelled pick, any other request and a result with no intent, so path and
        // data keep their earlier values.
        if (resultCode == RESULT_OK && requestCode == RESULT_LOAD_IMAGE && null != data) {
            // Turns the returned content URI into a file path, which getImagePath then hands to
            // Luban.
            String picturePath = CommonUtils.imagePath(this, data.getData());
            setPath(picturePath);
            LogUtils.d("asssssdd 本地相片路径"+picturePath);
            // Previews the picked image in the add-picture slot before the upload begins.
            Glide.with(mActivity).load(picturePath).placeholder(R.drawable.certificate).into(ivAddPic);
            //上传到文件服务器
            getImagePath();
        }
    }







}
