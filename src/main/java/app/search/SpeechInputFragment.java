package app.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.api.NewsApiService;
import app.network.ApiClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The suggestions under the classified search's field while a keyword is typed (or spoken): the
 * site's hot search words that hold the keyword, the keyword marked in each. A tap hands the word
 * back to the search screen, which searches it.
 */
public class SpeechInputFragment extends Fragment {

    /** The search screen, told which suggestion was tapped. */
    public interface OnAuxiliaryClickListener {
        void onAuxiliaryClick(String text);
    }

    private static final String KEY_KEYWORD = "keyword";

    public AuxiliarySearchAdapter adapter;
    private OnAuxiliaryClickListener callback;
    private Disposable request;

    public static SpeechInputFragment newInstance(String keyword) {
        SpeechInputFragment fragment = new SpeechInputFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_KEYWORD, keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void setCallback(OnAuxiliaryClickListener callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new AuxiliarySearchAdapter();
        String keyword = getArguments() == null ? null : getArguments().getString(KEY_KEYWORD);
        adapter.setKeyword(keyword);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (callback != null) {
                callback.onAuxiliaryClick(adapter.getItem(position));
            }
        });
        list.setAdapter(adapter);
        loadSuggestions(keyword);
        return list;
    }

    private void loadSuggestions(String keyword) {
        request = ApiClient.getInstance().createService(NewsApiService.class).getHotSearchWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(words -> adapter.setList(matching(words, keyword)), e -> adapter.setList(null));
    }

    /** The words that hold the keyword, in the site's order; none for an empty keyword. */
    static List<String> matching(List<String> words, String keyword) {
        List<String> result = new ArrayList<>();
        if (words == null || TextUtils.isEmpty(keyword)) {
            return result;
        }
        for (String word : words) {
            if (word != null && word.contains(keyword)) {
                result.add(word);
            }
        }
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (request != null) {
            request.dispose();
        }
    }
}
