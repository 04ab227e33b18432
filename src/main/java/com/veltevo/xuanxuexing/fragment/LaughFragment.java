/*
 * Shows a paged list of jokes with pull-to-refresh and load-more. A single page counter is shared:
 * refresh and every resume set it to 1, load-more raises it before asking JokePresenter, and an
 * error lowers it again. getJokesSuccessed reads the same counter to decide whether a reply
 * replaces the list or is appended, and whether paging can go on.
 */
package com.veltevo.xuanxuexing.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevo.xuanxuexing.MainActivity;
import com.veltevo.xuanxuexing.R;
import com.veltevo.xuanxuexing.adapter.JokeAdapter;
import com.veltevo.xuanxuexing.entities.JokeEntity;
import com.veltevo.xuanxuexing.mvp.contracts.JokeContract;
import com.veltevo.xuanxuexing.mvp.presenters.JokePresenter;
import com.veltevo.xuanxuexing.network.params.ListParam;
import com.veltevo.xuanxuexing.views.SwipeRecyclerView;

import java.util.List;

public class LaughFragment extends Fragment implements JokeContract.JokeView {
    @BindView(R.id.laugh_title)
    TextView laugh_title;
    @BindView(R.id.laugh_list)
    SwipeRecyclerView laugh_list;
    /**
     * The page the latest request asked for; the callbacks read it to tell the first page from a
     * later one.
     */
    private int page = 1;
    private JokeAdapter jokeAdapter;
    /**
     * Created at the end of onViewCreated; the load listener reads it only when fired, after setup
     * is done.
     */
    private ListParam listParam;
    private JokePresenter jokePresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_fragment_laugh,null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        // The title bar takes the main_color resource as its background.
        laugh_title.setBackgroundColor(getResources().getColor(R.color.main_color));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        jokeAdapter = new JokeAdapter(getContext());
        laugh_list.getRecyclerView().setLayoutManager(layoutManager);
        laugh_list.setAdapter(jokeAdapter);
        laugh_list.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, so the reply replaces the list.
                page = 1;
                listParam.setP(page);

                jokePresenter.getJoke(listParam);
            }

            @Override
            public void onLoadMore() {
                // The counter moves before the request, so the reply is treated as that later
                // page.
                page++;
                listParam.setP(page);

                jokePresenter.getJoke(listParam);
            }
        });
        listParam = new ListParam(1);
        // onResume, which follows onViewCreated, sends the first request with this presenter and
        // listParam.
        jokePresenter = new JokePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume and starts paging over, as a refresh does, with 20 items
        // per page.
        laugh_list.stopLoadingMore();
        page = 1;
        listParam.setP(page);
        listParam.setPage("1");
        listParam.setPagesize("20");
        jokePresenter.getJoke(listParam);
    }

    /**
     * Reads the platform's status_bar_height dimension by name, or returns 0 when it is absent.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void getJokesSuccessed(List<JokeEntity> jokeEntities) {
        // A null or empty result keeps the list and ends paging.
        if(jokeEntities == null || jokeEntities.size() <= 0) {
            laugh_list.onNoMore("没有更多了！");
            return;
        }
        // Page 1 replaces the items and complete() ends the refresh; later pages are appended.
        if(page == 1 ){
           jokeAdapter.setJokeEntities(jokeEntities);
            laugh_list.complete();
        }else{
            jokeAdapter.addData(jokeEntities);
            // A later page with fewer than 10 items marks the end: 7 items on page 3, for example,
            // shows the no-more footer, while 10 or more just stop the loading footer so another
            // page can be requested.
            if(jokeEntities.size()<10){
                laugh_list.onNoMore("没有更多了！");
            }else{
                laugh_list.stopLoadingMore();
            }

        }
    }

    /**
     * For example, if load-more from page 2 asks for page 3 and it fails, page drops back to 2.
     * The toast needs the host activity to be a MainActivity, since the cast fails otherwise.
     */
    @Override
    public void onErrorMessage(String msg) {
        // A failed page is asked for again by the next load-more, and the spinner or footer ends.
        if (page > 1) page--;
        laugh_list.complete();
        ((MainActivity) getActivity()).showToast(msg);
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFinishloading() {

    }

    public void setTitleBarAlpha() {

    }
}
