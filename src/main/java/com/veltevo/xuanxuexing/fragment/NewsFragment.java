/*
 * Shows news items in a vertical RecyclerView. When the view is created, the list is first filled
 * with 18 empty entries, and then NewsPresenter is asked for news. Its success callback replaces
 * the adapter's content. The loading and error callbacks only write to the log, so after a failure
 * the empty entries stay on screen.
 */
package com.veltevo.xuanxuexing.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.adapter.NewsAdapter;
import com.veltevo.xuanxuexing.entities.NewsEntity;
import com.veltevo.xuanxuexing.mvp.contracts.NesContract;
import com.veltevo.xuanxuexing.mvp.presenters.NewsPresenter;
import com.veltevo.xuanxuexing.network.params.GetNewsParam;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends Fragment implements NesContract.NewsView {
    private String  TAG = "NewsFragment";

    @BindView(R.id.news_list)
    RecyclerView news_list;

    private NewsAdapter mNewsAdapter;
    /**
     * Holds the placeholder entries; showBlankNews clears and refills it, and fetched news never
     * goes into it.
     */
    private List<NewsEntity> newsEntities = new ArrayList<>();
    private NewsPresenter newsPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_news,null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        mNewsAdapter = new NewsAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        news_list.setLayoutManager(manager);
        news_list.setAdapter(mNewsAdapter);
        // The placeholders are set before the request starts, so the list has rows to show while
        // the fetch is pending.
        showBlankNews();
        newsPresenter = new NewsPresenter(this);
        newsPresenter.getNews(new GetNewsParam());
    }

    /**
     * Eighteen default-constructed entries give 18 rows; how an empty entry is drawn is up to
     * NewsAdapter.
     */
    private void showBlankNews() {
        newsEntities.clear();
        for (int i=0;i<18;i++){
            newsEntities.add(new NewsEntity());
        }
        mNewsAdapter.setmNews(newsEntities);
    }

    @Override
    public void getNewsSuccessed(List<NewsEntity> newsEntities) {
        Log.v(TAG,"getNewsSuccessed");
            // The parameter hides the field of the same name, so the adapter gets the fetched list
            // and the field keeps the placeholders.
            mNewsAdapter.setmNews(newsEntities);
    }

    @Override
    public void onLoading() {
        Log.v(TAG,"onLoading");
    }

    @Override
    public void onFinishloading() {
        Log.v(TAG,"onFinishloading");
    }

    @Override
    public void onErrorMessage(String error) {
        // Errors are only logged, and the screen keeps showing the placeholder rows.
        Log.v(TAG,"error"+error);
    }


}
