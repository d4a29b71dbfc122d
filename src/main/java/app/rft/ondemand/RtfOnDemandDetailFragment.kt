/*
 * Shows one on-demand program. It fetches the first page of the program's episodes, puts the first
 * episode in the header and starts the player with it. A list dialog, built lazily, lets the user
 * pick another episode. The player's state callbacks and the play-list button push the current
 * play id into that dialog, so it knows which item is playing. If the request fails, returns an
 * unsuccessful result or returns no episodes, the program's own name and cover are shown instead.
 * Each episode selection is also posted on EventBus as a ChangeVodProgramEvent.
 */
package app.rft.ondemand

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import app.util2.DateUtils2
import app.advert.LifecycleTransformers
import app.api.ProgramApi
import app.dialog.OnDemandListDialog
import image.ImageLoader
import app.network.ApiClient
import app.news.list.BaseLazyFragment
import app.util.DensityUtils
import app.util2.StatusBarUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent
import com.dravator.basic.dao.model.params.rft.VodProgramListParams
import com.dravator.basic.dao.model.response.rtf.ProgramBean
import com.dravator.basic.dao.model.response.rtf.VodProgramBean
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult
import com.dravator.basic.rft.R
import com.dravator.basic.rft.databinding.FragmentRftOnDemandBinding
import com.dravator.basic.rft.widget.RadioDetailPlayer
import jp.wasabeef.glide.transformations.BlurTransformation
import io.reactivex.Observer
import kotlin.jvm.JvmStatic
import io.reactivex.android.schedulers.AndroidSchedulers
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RtfOnDemandDetailFragment : BaseLazyFragment<FragmentRftOnDemandBinding>() ,
    RadioDetailPlayer.PlayListener {

    /**
     * Read from the arguments that create stores. It is null when the fragment was built without
     * create; then the fallback draws nothing, and no program id reaches the request or the
     * dialog.
     */
    private val programBean by lazy { arguments?.getParcelable<ProgramBean>("KEY_DATA") }

    companion object {
        @JvmStatic
        fun create(
            programBean: ProgramBean
        ): RtfOnDemandDetailFragment {
            // The program travels in the arguments bundle under the same key that programBean
            // reads, so it is available again when the system re-creates the fragment.
            val args = Bundle()
            args.putParcelable("KEY_DATA", programBean)
            val fragment = RtfOnDemandDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData(bundle: Bundle?) {
        super.initData(bundle)
        loadPrograms()
    }

    override fun initWidget(bundle: Bundle?) {
        super.initWidget(bundle)
        titleBar.visibility = View.GONE
        viewDivider.visibility = View.GONE
        val viewBinding = viewBinding
        viewBinding.tvPlayList.setOnClickListener { onPlayListClick(it) }
        viewBinding.player.run {
            setPlayListener1(this@RtfOnDemandDetailFragment)
            // Prepared, auto-complete, resume, start and stop all send the player's current play
            // id to the dialog. The first of these events also builds the lazy dialog.
            setVideoAllCallBack(object : GSYSampleCallBack() {

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    onDemandDialog.updatePlayId(viewBinding.player.playId)
                }

                override fun onAutoComplete(url: String, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                    onDemandDialog.updatePlayId(viewBinding.player.playId)
                }

                override fun onClickResume(url: String?, vararg objects: Any?) {
                    super.onClickResume(url, *objects)
                    onDemandDialog.updatePlayId(viewBinding.player.playId)
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    super.onClickStartIcon(url, *objects)
                    onDemandDialog.updatePlayId(viewBinding.player.playId)
                }

                override fun onClickStop(url: String?, vararg objects: Any?) {
                    super.onClickStop(url, *objects)
                    onDemandDialog.updatePlayId(viewBinding.player.playId)
                }

            })
        }
        // The cast requires ivImg's parent to be a RelativeLayout. The cover is 80% of the screen
        // width, for example 864px on a 1080px screen, and sits below the status bar height plus
        // 88dp.
        val imgParam = viewBinding.ivImg.layoutParams as RelativeLayout.LayoutParams
        imgParam.width = (DensityUtils.getScreenWidth(context) * 0.8).toInt()
        imgParam.topMargin =
            (StatusBarUtil.getStatusBarHeight(context) + DensityUtils.dp2px(context, 88f)).toInt()
    }


    /**
     * Posts the change event first, then fills in the title, the formatted create time, the cover
     * and a blurred copy of the cover. When the fragment has no context, the views are left as
     * they are, but the event has already been posted.
     */
    override fun onProgramSelected(programBean: VodProgramBean) {
        EventBus.getDefault().post(ChangeVodProgramEvent(programBean))
        viewBinding.run {
            val context = this@RtfOnDemandDetailFragment.context ?: return@run
            tvTitle.text = programBean.title
            tvTime.text = DateUtils2.formatCreateTime(programBean.createtime)
            val cover = programBean.coverImg
            ImageLoader.with(context)
                .placeholder(R.drawable.vc_default_image_16_9)
                .load(cover)
                .into(ivImg)
            Glide.with(context)
                .load(cover)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(1, 300)))
                .into(ivBlurBg)
        }
    }

    /**
     * The player is released before the base class tears down the view, while viewBinding can
     * still be reached.
     */
    override fun onDestroyView() {
        viewBinding.player.release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // After the fragment returns to the foreground, the player restarts its timer task only if
        // it is already in a playing state.
        if (viewBinding.player.isInPlayingState) {
            viewBinding.player.restartTimerTask()
        }
    }

    private fun onPlayListClick(view: View) {
        // The current play id is refreshed just before the dialog is shown, so the dialog matches
        // what the player holds right now.
        onDemandDialog.setPlayId(viewBinding.player.playId)
        onDemandDialog.show(childFragmentManager)
    }

    // 没有点播节目时展示栏目自身的信息
    private fun bindProgramInfo() {
        // Uses cover_s when it is not empty and falls back to cover otherwise. The blur here is
        // applied with BlurTransformation(1, 200).
        viewBinding.run {
            programBean?.run {
                tvTitle.text = programName
                val cover =
                    if (TextUtils.isEmpty(cover_s)) cover
                    else cover_s
                ImageLoader.with(context)
                    .placeholder(R.drawable.vc_default_image_16_9)
                    .load(cover)
                    .into(ivImg)
                Glide.with(context)
                    .load(cover)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(1, 200)))
                    .into(ivBlurBg)
            }
        }
    }

    /**
     * Built on first use, and the program id is set only when both the program and its id are
     * non-null. Picking the item at the player's current index clicks the start button instead of
     * reloading the URL. Picking any other item updates the header, sets the new index and URL,
     * starts playback and closes the dialog. When the dialog is dismissed, the player is given the
     * dialog's list again.
     */
    private val onDemandDialog: OnDemandListDialog by lazy {
        OnDemandListDialog().also {
            programBean?.id?.let { id -> it.setProgramId(id) }
            it.setSelectCallback(object :
                OnDemandListDialog.ProgramSelectCallback {
                override fun onItemClick(programBean: VodProgramBean) {
                    val list = it.programBeanList
                    val player = viewBinding.player
                    player.setProgramBeanList(list)
                    // The index is looked up in the same list that was just handed to the player,
                    // which keeps playIdx pointing into the player's own list.
                    val currentIdx = list.indexOf(programBean)
                    if (currentIdx == player.playIdx) {
                        player.getStartButton().performClick()
                    } else {
                        onProgramSelected(programBean)
                        player.playIdx = currentIdx
                        player.setUp(programBean.playUrl, true, "")
                        player.startPlayLogic()
                        it.dismiss()
                    }
                }
            })
            it.setOnDismissListener { dialog ->
                viewBinding.player.setProgramBeanList(it.programBeanList)
            }
        }
    }

    private fun loadPrograms() {
        // Requests page 1 with 10 items. The program id is added only when the program and its id
        // exist.
        val params = VodProgramListParams().apply {
            pageNum = 1
            pageSize = 10
            programBean?.id?.let { id -> programId = id }
        }
        // The request runs on the IO scheduler and delivers its result on the main thread. It is
        // composed with LifecycleTransformers.bindToContext using the fragment's context.
        ApiClient.getInstance().createService(ProgramApi::class.java)
            .getProgramList(params.mapNotNull)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(LifecycleTransformers.bindToContext(context))
            .subscribe(object :
                Observer<VodProgramListResult> {
                override fun onSubscribe(d: Disposable) {}
                // A failed request falls back to the program's own title and cover.
                override fun onError(e: Throwable) {
                    bindProgramInfo()
                }
                override fun onComplete() {}
                override fun onNext(result: VodProgramListResult) {
                    // An unsuccessful result or a null or empty list falls back to
                    // bindProgramInfo. Otherwise the first episode fills the header, the full list
                    // and that episode's URL go to the player, and playback starts.
                    if (result.isSuccess) {
                        val list = result.list
                        if (list.isNullOrEmpty()) bindProgramInfo()
                        else {
                            if (list.isNotEmpty()) {
                                viewBinding.run {
                                    val bean = list[0]
                                    onProgramSelected(bean)
                                    player.run {
                                        setProgramBeanList(list)
                                        setUp(bean.playUrl, true, "")
                                    }
                                    player.startPlayLogic()
                                }
                            }
                        }
                    } else bindProgramInfo()
                }
            })
    }

}
