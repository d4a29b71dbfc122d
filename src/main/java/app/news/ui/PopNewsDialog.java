/*
 * Shows a dialog for one PopDataBean passed through the fragment arguments under "data" by
 * newInstance. In onViewCreated it styles the dialog window, centers it with a transparent
 * background and sets the card width to the screen width minus 120dp. It then binds the title and
 * the image. Tapping close dismisses the dialog, and tapping the image opens the pop detail and
 * then dismisses.
 */
package app.news.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dravator.basic.dao.model.response.news.PopDataBean;
import com.dravator.basic.news.R;

import app.util.DensityUtils2;
import app.util.FeatureToggle;
import app.util.ImageLoader;
import app.util2.ChannelNavigator;

public class PopNewsDialog extends DialogFragment {


    /**
     * The data goes into the arguments so the fragment can read it back in onViewCreated.
     */
    public static PopNewsDialog newInstance(PopDataBean popData) {

        Bundle args = new Bundle();
        args.putParcelable("data", popData);
        PopNewsDialog fragment = new PopNewsDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public PopDataBean popData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_pop_news, null, false);
    }

    public ImageView popImage;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getDialog() != null) {
            FeatureToggle.getInstance().styleWindow(getDialog().getWindow());
            FeatureToggle.getInstance().configureWindow(getDialog().getWindow());
        }
        // Without arguments the view stays unbound and no click handlers are set.
        if (getArguments() == null) {
            return;
        }
        popData = getArguments().getParcelable("data");

        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setGravity(Gravity.CENTER);

        //修改背景为透明,不修改有个默认的背景色
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        View cardView = view.findViewById(R.id.card_pop);
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        layoutParams.width = DensityUtils2.getScreenWidth(view.getContext()) - DensityUtils2.dp2px(120);
        cardView.setLayoutParams(layoutParams);
        view.findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);

        ((TextView) (view.findViewById(R.id.group_tv_title))).setText(popData.getTitle());
        // The title area is hidden when the title is empty or the show type is 1.
        if (TextUtils.isEmpty(popData.getTitle()) || popData.getShowType() == 1) {
            view.findViewById(R.id.grid_view).setVisibility(View.GONE);
        }
        popImage = view.findViewById(R.id.iv_pic);
        ImageLoader.loadImage(1, view.getContext(), popImage, popData.getEjectUrl(), R.drawable.vc_image_loading_pop, R.drawable.vc_image_loading_pop);
        popImage.setOnClickListener(this::onDetailClicked);
    }

    private void onCloseClicked(View unused) {
        dismiss();
    }


    /**
     * The detail opens before the dialog closes, using popData from onViewCreated.
     */
    private void onDetailClicked(View unused) {
        ChannelNavigator.openPopDetail(getContext(), popData);
        dismiss();
    }

}
