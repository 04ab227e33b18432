/*
 * Declares an HTTP API for Retrofit: every method is a POST to a path relative to the base URL,
 * and any @Body object is serialized by the converter into the request body. Replies come back as
 * RxJava Observables of BaseObject for one result or BaseListObject for a list. The exception is
 * getCaptcher, which skips conversion and returns a raw ResponseBody that the caller must read and
 * close. uploadImage is multipart, so the caller builds the MultipartBody.Part with its own form
 * name and filename. getJokes and getRandomJokes share a path, as do the three constellation
 * calls, which differ only in body values and reply type.
 */
package com.veltevo.xuanxuexing.network;

import com.veltevo.xuanxuexing.entities.BannerEntity;
import com.veltevo.xuanxuexing.entities.BaseListObject;
import com.veltevo.xuanxuexing.entities.BaseObject;
import com.veltevo.xuanxuexing.entities.CollectionResult;
import com.veltevo.xuanxuexing.entities.CommnetEntity;
import com.veltevo.xuanxuexing.entities.DayYunshiEntity;
import com.veltevo.xuanxuexing.entities.DreamCatory;
import com.veltevo.xuanxuexing.entities.DreamEntity;
import com.veltevo.xuanxuexing.entities.EasyResult;
import com.veltevo.xuanxuexing.entities.FreshJoke;
import com.veltevo.xuanxuexing.entities.HistoryEntity;
import com.veltevo.xuanxuexing.entities.IPEntity;
import com.veltevo.xuanxuexing.entities.InformationEntity;
import com.veltevo.xuanxuexing.entities.JokeEntity;
import com.veltevo.xuanxuexing.entities.MobileResultEntity;
import com.veltevo.xuanxuexing.entities.MyComment;
import com.veltevo.xuanxuexing.entities.NewsDetailEntity;
import com.veltevo.xuanxuexing.entities.NewsEntity;
import com.veltevo.xuanxuexing.entities.NoticeEntity;
import com.veltevo.xuanxuexing.entities.OldCanadar;
import com.veltevo.xuanxuexing.entities.OldDayEntity;
import com.veltevo.xuanxuexing.entities.QQEntity;
import com.veltevo.xuanxuexing.entities.RandomJoke;
import com.veltevo.xuanxuexing.entities.RateEntity;
import com.veltevo.xuanxuexing.entities.ShareEntity;
import com.veltevo.xuanxuexing.entities.ShengxiaoResult;
import com.veltevo.xuanxuexing.entities.StartEntity;
import com.veltevo.xuanxuexing.entities.ToggleEntity;
import com.veltevo.xuanxuexing.entities.TokenInfo;
import com.veltevo.xuanxuexing.entities.UpdateEntity;
import com.veltevo.xuanxuexing.entities.UploadResult;
import com.veltevo.xuanxuexing.entities.UserInfo;
import com.veltevo.xuanxuexing.entities.WeatherEntity;
import com.veltevo.xuanxuexing.entities.YearYunshiEntity;
import com.veltevo.xuanxuexing.entities.YunshiWMEntity;
import com.veltevo.xuanxuexing.network.params.AddFootParam;
import com.veltevo.xuanxuexing.network.params.CollectParam;
import com.veltevo.xuanxuexing.network.params.CommentParam;
import com.veltevo.xuanxuexing.network.params.CommentsQueryParam;
import com.veltevo.xuanxuexing.network.params.DealDreamParam;
import com.veltevo.xuanxuexing.network.params.EditUserParam;
import com.veltevo.xuanxuexing.network.params.GetDetailParam;
import com.veltevo.xuanxuexing.network.params.GetNewsParam;
import com.veltevo.xuanxuexing.network.params.IsCollectParam;
import com.veltevo.xuanxuexing.network.params.JubaoParam;
import com.veltevo.xuanxuexing.network.params.LastJokeParam;
import com.veltevo.xuanxuexing.network.params.ListParam;
import com.veltevo.xuanxuexing.network.params.LoginParam;
import com.veltevo.xuanxuexing.network.params.MyCollectParam;
import com.veltevo.xuanxuexing.network.params.OldCanaderParam;
import com.veltevo.xuanxuexing.network.params.QQParam;
import com.veltevo.xuanxuexing.network.params.SearchIPParam;
import com.veltevo.xuanxuexing.network.params.SearchPhoneParam;
import com.veltevo.xuanxuexing.network.params.SearchWeatherParam;
import com.veltevo.xuanxuexing.network.params.ShengxiaoParam;
import com.veltevo.xuanxuexing.network.params.SimpleQueryParam;
import com.veltevo.xuanxuexing.network.params.StarParam;
import com.veltevo.xuanxuexing.network.params.TokenParam;
import com.veltevo.xuanxuexing.network.params.UpdateParam;
import com.veltevo.xuanxuexing.network.params.VerifyCodeParam;
import com.veltevo.xuanxuexing.network.params.YunshiParam;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 定义接口
 */

public interface NetService {

  //登录
  @POST("api/v1.User/signIn")
  Observable<BaseObject<TokenInfo>> userLogin(@Body LoginParam param);

  //获取验证码
  @POST("api/v1.user/sendSms")
  Observable<BaseObject<EasyResult>> getVerifyCode(@Body VerifyCodeParam param);


  /**
   * Takes no parameters, so Retrofit sends this POST with an empty body; the reply is read as a
   * list of BannerEntity.
   */
  @POST("api/v1.banner/index")
  Observable<BaseListObject<BannerEntity>> getBannerList();

  //获取信息列表
  @POST("api/v1.article/index")
  Observable<BaseListObject<InformationEntity>> getInfomations
          (@Body SimpleQueryParam param);

  //获取笑话
  @POST("api/v1.Joke/index")
  Observable<BaseListObject<JokeEntity>> getJokes(@Body ListParam param);

  //获取通知
  @POST("api/v1.article/noticeList")
  Observable<BaseListObject<NoticeEntity>> getNoticeList
          (@Body SimpleQueryParam param);

  //获取验证码
  @POST("api/v1.User/verify")
  Observable<ResponseBody> getCaptcher();

  //获取用户信息
  @POST("api/v1.user/getUserInfo")
  Observable<BaseObject<UserInfo>> getUserInfo(@Body TokenParam param);

  //举报
  @POST("api/v1.article/report")
  Observable<BaseObject<EasyResult>>
  report(@Body JubaoParam param);

  //修改用户信息
  @POST("api/v1.User/editUserInfo")
  Observable<BaseObject<EasyResult>>
  editUser(@Body EditUserParam param);

  //上传头像
  @Multipart
  @POST("api/v1.User/upload")
  Observable<BaseObject<UploadResult>>
  uploadImage(@Part MultipartBody.Part file);

  //查询星座配对
  @POST("api/v1.juhe/xzpd")
  Observable<BaseObject<StartEntity>>
  starMatch(@Body StarParam param);

  //日运势
  @POST("api/v1.juhe/constellation")
  Observable<BaseObject<DayYunshiEntity>> getDayYunshi(@Body YunshiParam param);

  //查询生肖配对
  @POST("api/v1.juhe/sxpd")
  Observable<BaseObject<ShengxiaoResult>> matchShengxiao
          (@Body ShengxiaoParam param);



  //查星座运势
  @POST("api/v1.juhe/constellation")
  Observable<BaseObject<YearYunshiEntity>>
  getYearYunshi(@Body YunshiParam param);

  //查星座周月运势
  @POST("api/v1.juhe/constellation")
  Observable<BaseObject<YunshiWMEntity>> getWMYunshi(@Body YunshiParam param);


  //查询qq配对
  @POST("api/v1.juhe/qq")
  Observable<BaseObject<QQEntity>> QQMatch(@Body QQParam qqParam);


  /**
   * Posts to a path outside the api/v1 prefix; GetNewsParam has no setters, so its defaults (cid
   * 7, page 1, limit 20, edition 1) make up the body.
   */
  @POST("Api/get_article_list")
  Observable<BaseListObject<NewsEntity>> getNews(@Body GetNewsParam param);

  /**
   * Adds a collection entry from a CollectParam body; the reply is parsed as a single EasyResult.
   */
  @POST("api/v1.collection/collectionAdd")
  Observable<BaseObject<EasyResult>> collect(@Body CollectParam param);

  /**
   * Uses the same path and body type as collect, so the two requests differ only in the values
   * placed in CollectParam.
   */
  @POST("api/v1.collection/collectionAdd")
  Observable<BaseObject<EasyResult>> unCollect(@Body CollectParam param);


  //获取详情
  @POST("Api/article_details")
  Observable<BaseObject<NewsDetailEntity>> getDetail
              (@Body GetDetailParam param);

  //历史上的今天
  @POST("Tool/todayOnhistory")
  Observable<BaseListObject<HistoryEntity>> getHistoryToday();

  //IP查询
  @POST("Tool/ip_new")
  Observable<BaseObject<IPEntity>> searchIP(@Body SearchIPParam param);

  //老黄历
  @POST("api/v1.juhe/laohuangli_d")
  Observable<BaseObject<OldDayEntity>> getOldDay(@Body OldCanaderParam param);

  //时辰吉凶方位
  @POST("api/v1.juhe/laohuangli_h")
  Observable<BaseListObject<OldCanadar>> OldCanaderHour(@Body OldCanaderParam param);

  //随机笑话
  @POST("api/v1.Joke/index")
  Observable<BaseListObject<RandomJoke>> getRandomJokes();

  /**
   * Takes a LastJokeParam and returns one FreshJoke object, unlike the list-returning joke calls
   * that post to api/v1.Joke/index.
   */
  @POST("api/v1.juhe/joke_new")
  Observable<BaseObject<FreshJoke>> getFreshJokes(@Body LastJokeParam param);


  //周公解梦
  @POST("api/v1.juhe/dreamQuery")
  Observable<BaseListObject<DreamEntity>> DearDream(@Body DealDreamParam param);

  /**
   * Bodyless POST returning a list of DreamCatory; DearDream above posts a DealDreamParam to a
   * sibling path.
   */
  @POST("api/v1.juhe/dreamCategory")
  Observable<BaseListObject<DreamCatory>> getDreamCatory();

  /**
   * Bodyless POST under the Hurl root; the reply is read as a single ToggleEntity.
   */
  @POST("Hurl/h5")
  Observable<BaseObject<ToggleEntity>> getToggle();

  /**
   * Bodyless POST whose reply is parsed as one ShareEntity.
   */
  @POST("api/v1.Share/app")
  Observable<BaseObject<ShareEntity>> getShare();

  /**
   * Sends the version string set on UpdateParam; the reply is parsed as UpdateEntity.
   */
  @POST("api/v1.version/checkNew")
  Observable<BaseObject<UpdateEntity>> updateVersion(@Body UpdateParam param);

  /**
   * IsCollectParam pairs the token with an int gid; the reply is parsed as CollectionResult.
   */
  @POST("api/v1.collection/isCollection")
  Observable<BaseObject<CollectionResult>>
  isCollected(@Body IsCollectParam param);

  /**
   * Paged by MyCollectParam's p and token; items are parsed as InformationEntity, the same type
   * the article list uses.
   */
  @POST("api/v1.collection/index")
  Observable<BaseListObject<InformationEntity>>
  getMyCollect(@Body MyCollectParam param);

  /**
   * Shares MyCollectParam and the InformationEntity item type with getMyCollect and differs from
   * it only in path.
   */
  @POST("api/v1.Article/footList")
  Observable<BaseListObject<InformationEntity>>
  getMyFoot(@Body MyCollectParam param);

  /**
   * Reuses JubaoParam, the same body type as report, but posts it to the feedback path.
   */
  @POST("api/v1.feedback/add")
  Observable<BaseObject<EasyResult>> feedBack(@Body JubaoParam param);

  /**
   * Paged with MyCollectParam like the collection and footprint lists, but items are parsed as
   * MyComment.
   */
  @POST("api/v1.Comment/index")
  Observable<BaseListObject<MyComment>>
  getMyComments(@Body MyCollectParam param);

  //记录脚印
  @POST("api/v1.Article/footAdd")
  Observable<BaseObject<EasyResult>>
  addFoot(@Body AddFootParam param);


  //addComment
  @POST("api/v1.Article/commentInsert")
  Observable<BaseObject<EasyResult>>
  commitComment(@Body CommentParam param);

  //gets Comments
  @POST("api/v1.Article/commentList")
  Observable<BaseListObject<CommnetEntity>>
  getComment(@Body CommentsQueryParam param);



  //phone
  @POST("Tool/mobile_get")
  Observable<BaseObject<MobileResultEntity>>
  searchPhone(@Body SearchPhoneParam param);


  /**
   * Posted under the Tool root like searchIP and searchPhone; the reply is one WeatherEntity.
   */
  @POST("Tool/simpleWeather_query")
  Observable<BaseObject<WeatherEntity>>
  searchWeather(@Body SearchWeatherParam param);

  //汇率
  @POST("Tool/exchange_query")
  Observable<BaseListObject<RateEntity>> getRate();


}
