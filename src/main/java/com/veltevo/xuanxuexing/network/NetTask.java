/*
 * Wraps each remote call of the app's API in a static method that hands the outcome to a
 * ResultCallback instead of returning it. Every method takes an Observable from
 * NetworkingUtils.getApiInstance(), lets the subscription run on RxJava's io scheduler, moves
 * delivery to the Android main thread, and subscribes an anonymous Observer. That Observer's
 * onNext passes the parsed response to returnResult, and its onError passes only the error message
 * to returnError. Nothing is stored between calls and the Disposable is dropped, so no request can
 * be cancelled from here; only collectOption and unCollectOption change their input, by setting
 * the type on the caller's CollectParam.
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

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * Declares no fields and only static methods, so calls never share state; the thread a caller uses
 * does not affect where a request runs or where its callback fires, because both are fixed by the
 * schedulers inside each method.
 */
public class NetTask {
    //新闻
    public static void getNews(GetNewsParam param, final ResultCallback<BaseListObject<NewsEntity>> callback) {
        // subscribeOn(Schedulers.io()) decides where the subscription, and so the request, starts,
        // whatever its place in the chain; observeOn(AndroidSchedulers.mainThread()) moves onNext
        // and onError onto the main thread, so the callback may touch views directly. The method
        // itself returns at once, before any response exists.
        NetworkingUtils.getApiInstance().getNews(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseListObject<NewsEntity>>() {
            // The Disposable is ignored, so the caller gets no handle to stop this request; the
            // callback still fires when it ends, even if whatever asked for it has gone away.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListObject<NewsEntity> response) {
                // Nothing in the wrapper is inspected here; any success check on its contents, and
                // unpacking the NewsEntity list, falls to the callback.
                callback.returnResult(response);
            }

            // Any error raised upstream ends the stream here; RxJava ends a stream with either
            // onComplete or onError, so for one request the callback sees at most one returnError.
            @Override
            public void onError(Throwable e) {
                // Only the message string reaches the caller; Throwable.getMessage() may return
                // null, so returnError can receive null, and the exception's type and stack trace
                // are dropped at this point.
                callback.returnError(e.getMessage());
            }

            // onComplete does nothing, so the callback learns the outcome only through
            // returnResult or returnError; a stream that completed without emitting any item would
            // leave the callback with neither call.
            @Override
            public void onComplete() {

            }
        });
    }

    //新闻详情
    public static void getNewsDetail(GetDetailParam param, final ResultCallback<BaseObject<NewsDetailEntity>> callback) {
        // Same flow as getNews, but getDetail answers with a single-object BaseObject wrapper
        // instead of a list, and the GetDetailParam is passed straight through without being read
        // here.
        NetworkingUtils.getApiInstance().getDetail(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<NewsDetailEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<NewsDetailEntity> response) {
                // The BaseObject is forwarded as received; reaching the NewsDetailEntity inside it
                // is the callback's job.
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    //天气查询
    public static void searchWeather(SearchWeatherParam param, final ResultCallback<BaseObject<WeatherEntity>> callback) {
        // The whole query sits in SearchWeatherParam and nothing here checks it, so an empty or
        // invalid query still goes out, and whatever comes back reaches the callback through one
        // of its two methods.
        NetworkingUtils.getApiInstance().searchWeather(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<WeatherEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<WeatherEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                // A failed weather lookup yields only a message, so the caller cannot tell a
                // network failure from another error by type.
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //手机归属地查询
    public static void searchPhone(SearchPhoneParam param, final ResultCallback<BaseObject<MobileResultEntity>> callback) {
        // The type argument of this anonymous Observer must match what searchPhone's Observable
        // emits; changing the entity in the API interface means changing it here and in the
        // callback's type too, or the code will not compile.
        NetworkingUtils.getApiInstance().searchPhone(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<MobileResultEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<MobileResultEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    //查IP归属地IP
    public static void searchIP(SearchIPParam param, final ResultCallback<BaseObject<IPEntity>> callback) {
        // Calling searchIP again while a lookup is pending subscribes a second time with its own
        // Observer; nothing here drops or merges calls, so two results may come back in either
        // order.
        NetworkingUtils.getApiInstance().searchIP(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<IPEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<IPEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Takes no parameter because getRate() needs none; the whole rate list comes back in one
     * BaseListObject, with no paging values sent from here.
     */
    public static void searchRate(final ResultCallback<BaseListObject<RateEntity>> callback) {
        NetworkingUtils.getApiInstance().getRate().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseListObject<RateEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListObject<RateEntity> response) {
                // The RateEntity list is handed over without sorting or filtering.
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //历史上的今天
    public static void searchHistory(final ResultCallback<BaseListObject<HistoryEntity>> callback) {
        // Also parameterless, so no date or filter is sent from the client for this lookup; the
        // HistoryEntity list arrives in the usual list wrapper.
        NetworkingUtils.getApiInstance().getHistoryToday().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseListObject<HistoryEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListObject<HistoryEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //星座配对
    public static void starMatch(StarParam param, final ResultCallback<BaseObject<StartEntity>> callback) {
        // The StarParam goes to starMatch untouched, and the single StartEntity result arrives
        // inside a BaseObject.
        NetworkingUtils.getApiInstance().starMatch(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<StartEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<StartEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //QQ测吉凶
    public static void QQMatch(QQParam param, final ResultCallback<BaseObject<QQEntity>> callback) {
        // The public method and the API method share the name QQMatch; the QQEntity result is
        // forwarded in its BaseObject without any check.
        NetworkingUtils.getApiInstance().QQMatch(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<QQEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<QQEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //服务开关
    public static void getToggle(final ResultCallback<BaseObject<ToggleEntity>> callback) {
        // The ToggleEntity result is delivered like any other response; on error the callback gets
        // only a message, so a caller that depends on the toggle decides for itself what holds
        // when returnError fires instead.
        NetworkingUtils.getApiInstance().getToggle().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<ToggleEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<ToggleEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //解梦列表
    public static void getDreamCatory(final ResultCallback<BaseListObject<DreamCatory>> callback) {
        // Parameterless; the DreamCatory list is fetched whole in one request, with no paging sent
        // from here.
        NetworkingUtils.getApiInstance().getDreamCatory().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseListObject<DreamCatory>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListObject<DreamCatory> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //解梦
    public static void DealDream(DealDreamParam param, final ResultCallback<BaseListObject<DreamEntity>> callback) {
        // The public name DealDream and the API method DearDream differ, so a text search for one
        // will not find the other; the DreamEntity results come back as a list.
        NetworkingUtils.getApiInstance().DearDream(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseListObject<DreamEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListObject<DreamEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //笑话
    public static void getRandomJokes(final ResultCallback<BaseListObject<RandomJoke>> callback) {
        // Parameterless, unlike getFreshJokes and getJokes, which take a LastJokeParam and a
        // ListParam; the three go to different API calls and return RandomJoke, FreshJoke and
        // JokeEntity types.
        NetworkingUtils.getApiInstance().getRandomJokes().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseListObject<RandomJoke>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListObject<RandomJoke> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //笑话
    public static void getFreshJokes(LastJokeParam param, final ResultCallback<BaseObject<FreshJoke>> callback) {
        // Unlike the other two joke calls, the result type here is a single-object BaseObject
        // rather than a BaseListObject.
        NetworkingUtils.getApiInstance().getFreshJokes(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<FreshJoke>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<FreshJoke> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //生肖配对
    public static void matchShengxiao(ShengxiaoParam param, final ResultCallback<BaseObject<ShengxiaoResult>> callback) {
        // The ShengxiaoParam goes to matchShengxiao as given, and one ShengxiaoResult comes back
        // in a BaseObject.
        NetworkingUtils.getApiInstance().matchShengxiao(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<ShengxiaoResult>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<ShengxiaoResult> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //老黄历时辰
    public static void oldHouer(OldCanaderParam param, final ResultCallback<BaseListObject<OldCanadar>> callback) {
        // oldHouer and getOldDay take the same OldCanaderParam type but call different API
        // methods: OldCanaderHour yields a list of OldCanadar, getOldDay a single OldDayEntity.
        // One param object can serve both calls, since neither method writes to it.
        NetworkingUtils.getApiInstance().OldCanaderHour(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseListObject<OldCanadar>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListObject<OldCanadar> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //老黄历日期
    public static void getOldDay(OldCanaderParam param, final ResultCallback<BaseObject<OldDayEntity>> callback) {
        // Returns one OldDayEntity in a BaseObject, in contrast to the list that oldHouer returns
        // for the same kind of param.
        NetworkingUtils.getApiInstance().getOldDay(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<OldDayEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<OldDayEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }



    //资讯
    public static void getInfomations(SimpleQueryParam param, final ResultCallback<BaseListObject<InformationEntity>> callback) {
        // SimpleQueryParam is shared with getNoticeList, and InformationEntity lists also come
        // back from getMyCollect and getMyFoot, so a change to that entity affects all three
        // calls.
        NetworkingUtils.getApiInstance().getInfomations(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseListObject<InformationEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListObject<InformationEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //首页banner
    public static void getBanner(final ResultCallback<BaseListObject<BannerEntity>> callback) {
        // Parameterless; the banner list arrives whole, and nothing here caches it between calls.
        NetworkingUtils.getApiInstance().getBannerList().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseListObject<BannerEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListObject<BannerEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //发送验证码
    public static void getVerifyCode(VerifyCodeParam param, final ResultCallback<BaseObject<EasyResult>> callback) {
        // Sends a VerifyCodeParam and returns an EasyResult wrapper, whereas getCaptcher takes
        // nothing and returns the raw body.
        NetworkingUtils.getApiInstance().getVerifyCode(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<EasyResult>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<EasyResult> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //获取验证码
    public static void getCaptcher(final ResultCallback<ResponseBody> callback) {
        // The Observable emits an OkHttp ResponseBody rather than a parsed wrapper; a ResponseBody
        // can be consumed only once and should be closed after use, and since it is delivered raw
        // that duty passes to the callback.
        NetworkingUtils.getApiInstance().getCaptcher().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody response) {
                // No BaseObject wrapper here: the body is handed over unparsed, so the callback
                // decides how to decode it.
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //登录
    public static void login(LoginParam param, final ResultCallback<BaseObject<TokenInfo>> callback) {
        // The TokenInfo in the response is only forwarded; this class stores no token, so keeping
        // it for later calls is left to the callback.
        NetworkingUtils.getApiInstance().userLogin(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<TokenInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<TokenInfo> response) {
                // A login response is passed on even if its content reports a failure; returnError
                // is reached only through onError.
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //笑话
    public static void getJokes(ListParam param, final ResultCallback<BaseListObject<JokeEntity>> callback) {
        // Takes a ListParam, the only call here that does; the JokeEntity list arrives in the
        // usual list wrapper.
        NetworkingUtils.getApiInstance().getJokes(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseListObject<JokeEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListObject<JokeEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //获取用户信息
    public static void getUserInfo(TokenParam param, final ResultCallback<BaseObject<UserInfo>> callback) {
        // Needs a TokenParam that the caller builds; nothing here adds a token from earlier calls
        // such as login, so the request carries only what that param holds.
        NetworkingUtils.getApiInstance().getUserInfo(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<UserInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<UserInfo> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //获取消息列表
    public static void getNoticeList(SimpleQueryParam param, final ResultCallback<BaseListObject<NoticeEntity>> callback) {
        // Uses the same SimpleQueryParam type as getInfomations, but returns NoticeEntity items.
        NetworkingUtils.getApiInstance().getNoticeList(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseListObject<NoticeEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListObject<NoticeEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //图片上传
    public static void uploadImage(MultipartBody.Part file, final ResultCallback<BaseObject<UploadResult>> callback) {
        // The MultipartBody.Part is built by the caller and passed straight to uploadImage;
        // nothing here sets its name, media type or size, and the UploadResult is forwarded like
        // any other response.
        NetworkingUtils.getApiInstance().uploadImage(file).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<UploadResult>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<UploadResult> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                // An upload that fails partway ends here with just the message; no retry is
                // attempted.
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    //修改用户信息
    public static void editUser(EditUserParam param, final ResultCallback<BaseObject<EasyResult>> callback) {
        // Sends EditUserParam and returns an EasyResult; no user data is cached here, so a screen
        // showing user details would need getUserInfo again to see the change.
        NetworkingUtils.getApiInstance().editUser(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<EasyResult>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<EasyResult> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    //获取评论列表
    public static void getcomments(CommentsQueryParam param, final ResultCallback<BaseListObject<CommnetEntity>> callback) {
        // getcomments calls the API method getComment, and the list items are of type
        // CommnetEntity, spelled as declared.
        NetworkingUtils.getApiInstance().getComment(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseListObject<CommnetEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListObject<CommnetEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    //发表评论
    public static void commitComment(CommentParam param, final ResultCallback<BaseObject<EasyResult>> callback) {
        // After a commit nothing here reloads getcomments; refreshing the comment list is left to
        // the caller.
        NetworkingUtils.getApiInstance().commitComment(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<EasyResult>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<EasyResult> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    //查询是否被收藏
    public static void isCollected(IsCollectParam param, final ResultCallback<BaseObject<CollectionResult>> callback) {
        // The IsCollectParam goes out unchanged and the CollectionResult comes back in a
        // BaseObject; this only reads state and is separate from the collect call used below.
        NetworkingUtils.getApiInstance().isCollected(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<CollectionResult>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<CollectionResult> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //收藏
    public static void collectOption(CollectParam param, final ResultCallback<BaseObject<EasyResult>> callback) {
        // Writes type 1 into the caller's own CollectParam before sending; this value is what
        // separates the call from unCollectOption, which sends 2 through the same collect API
        // method. A null param throws NullPointerException here, before any request starts.
        param.setType(1);
        // Both the collect and uncollect paths share this API call and response type; only the
        // type set just above differs.
        NetworkingUtils.getApiInstance().collect(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<EasyResult>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<EasyResult> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //取消收藏
    public static void unCollectOption(CollectParam param, final ResultCallback<BaseObject<EasyResult>> callback) {
        // Overwrites whatever type the caller set; the change is made on the caller's instance, so
        // if the same CollectParam is later passed elsewhere it still carries 2.
        param.setType(2);
        NetworkingUtils.getApiInstance().collect(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<EasyResult>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<EasyResult> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //我的收藏列表
    public static void getMyCollect(MyCollectParam param, final ResultCallback<BaseListObject<InformationEntity>> callback) {
        // MyCollectParam is shared with getMyFoot and getMyComments, each going to its own API
        // method; here the result is a list of InformationEntity.
        NetworkingUtils.getApiInstance().getMyCollect(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseListObject<InformationEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListObject<InformationEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    //每日运势
    public static void getDayYunshi(YunshiParam param, final ResultCallback<BaseObject<DayYunshiEntity>> callback) {
        // getDayYunshi, getWMYunshi and getYearYunshi all take a YunshiParam but call separate API
        // methods and return different entity types, so one param object can be reused across the
        // three.
        NetworkingUtils.getApiInstance().getDayYunshi(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<DayYunshiEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<DayYunshiEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    //每月运势
    public static void getWMYunshi(YunshiParam param, final ResultCallback<BaseObject<YunshiWMEntity>> callback) {
        // Same YunshiParam as the daily call, returning YunshiWMEntity.
        NetworkingUtils.getApiInstance().getWMYunshi(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<YunshiWMEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<YunshiWMEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    //每年运势
    public static void getYearYunshi(YunshiParam param, final ResultCallback<BaseObject<YearYunshiEntity>> callback) {
        // Returns YearYunshiEntity in a BaseObject; no result is cached between the three periods.
        NetworkingUtils.getApiInstance().getYearYunshi(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<YearYunshiEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<YearYunshiEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    //我的足迹
    public static void getMyFoot(MyCollectParam param, final ResultCallback<BaseListObject<InformationEntity>> callback) {
        // Built exactly like getMyCollect, including the InformationEntity list type, and differs
        // only in calling getMyFoot.
        NetworkingUtils.getApiInstance().getMyFoot(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseListObject<InformationEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListObject<InformationEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //添加足迹
    public static void addFoot(AddFootParam param, final ResultCallback<BaseObject<EasyResult>> callback) {
        // Sends AddFootParam and returns an EasyResult; nothing here refreshes getMyFoot
        // afterwards.
        NetworkingUtils.getApiInstance().addFoot(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<EasyResult>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<EasyResult> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //举报
    public static void report(JubaoParam param, final ResultCallback<BaseObject<EasyResult>> callback) {
        // Returns the EasyResult wrapper also used by getVerifyCode, editUser, commitComment, the
        // two collect methods, addFoot and feedBack.
        NetworkingUtils.getApiInstance().report(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<EasyResult>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<EasyResult> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //我的评论列表
    public static void getMyComments(MyCollectParam param, final ResultCallback<BaseListObject<MyComment>> callback) {
        // Takes MyCollectParam like getMyCollect and getMyFoot, but its items are MyComment rather
        // than InformationEntity.
        NetworkingUtils.getApiInstance().getMyComments(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseListObject<MyComment>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseListObject<MyComment> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //意见反馈
    public static void feedBack(JubaoParam param, final ResultCallback<BaseObject<EasyResult>> callback) {
        // Feedback reuses report()'s JubaoParam type but goes to its own feedBack call.
        NetworkingUtils.getApiInstance().feedBack(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<EasyResult>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<EasyResult> response) {
                // The feedback response is forwarded as received, like every other call here.
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                // As elsewhere, only the message is passed on, and it may be null.
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends UpdateParam and forwards the UpdateEntity; nothing here compares versions, so whether
     * an update is offered is decided from that entity by the callback.
     */
    public static void updateVersion(UpdateParam param, final ResultCallback<BaseObject<UpdateEntity>> callback) {
        NetworkingUtils.getApiInstance().updateVersion(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<UpdateEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<UpdateEntity> response) {
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Parameterless; nothing here keeps an earlier ShareEntity, so every call subscribes again.
     */
    public static void getShare(final ResultCallback<BaseObject<ShareEntity>> callback) {
        NetworkingUtils.getApiInstance().getShare().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BaseObject<ShareEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseObject<ShareEntity> response) {
                // The ShareEntity is handed over inside its BaseObject wrapper without any check.
                callback.returnResult(response);
            }

            @Override
            public void onError(Throwable e) {
                callback.returnError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
