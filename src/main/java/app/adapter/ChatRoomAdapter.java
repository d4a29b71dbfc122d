/*
 * Shows live chat messages in a RecyclerView of at most 100 rows. addMessage appends each new
 * message, drops the oldest once 100 are held, refreshes the whole list and stops taking messages
 * after a type 14 one. bindItem resets the row and styles types -1, 12 and 19 itself. It passes
 * every other type to bindSystemMessage, which builds the text with setStyledText or setGiftText
 * and colors the name part by row position. Touches on any row go to an optional
 * OnTouchStateListener as the start or end of a touch.
 */
package app.adapter;

import app.update.GlideImageSpan;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.others.ChatRoomMsgBean;
import com.dravator.basic.dao.model.others.XYMsgBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.AppUtils;

/**
 * @className ChatRoomAdapter
 * 聊天室适配器
 */
public class ChatRoomAdapter extends ListRecyclerAdapter<ChatRoomMsgBean, ChatRoomAdapter.ChatViewHolder> {

    // 收到直播结束消息后不再添加新消息
    public boolean liveEnded = false;

    public ChatRoomAdapter(Context context, List<ChatRoomMsgBean> list) {
        super(context, list);
    }

    @Override
    public int getItemCount() {
        // The count never exceeds 100 even if items holds more, and a null list gives 0.
        return items == null ? 0 : Math.min(items.size(), 100);
    }

    @Override
    public int getLayoutId() {
        return R.layout.al_msg_item;
    }
    @Override
    public void addMessage(ChatRoomMsgBean chatRoomMsgBean) {
        // Once liveEnded is set, every later message is dropped without a refresh.
        if(liveEnded) {
            return ;
        }
        // With 100 held, adding one removes the oldest first, so the size stays at 100.
        if (items.size() >= 100) {
            items.remove(items.get(0));
        }
        items.add(chatRoomMsgBean);
        notifyDataSetChanged();
        // The flag is set after adding, so the type 14 message itself is still shown.
        if(chatRoomMsgBean.getMsgType() == 14) {
            liveEnded = true;
        }
    }

    @Override
    public void bindItem(@NonNull ChatViewHolder holder, ChatRoomMsgBean chatRoomMsgBean, int position) {
        // White and empty text are set first so a recycled row does not keep another message's color or text.
        int color= context.getResources().getColor((R.color.white));
        ChatViewHolder.getContentView(holder).setTextColor(color);
        ChatViewHolder.getContentView(holder).setText("");
        // Type -1 shows getMsg as is. For types 12 and 19, a null extend leaves the row with the
        // empty white text set above.
        if(chatRoomMsgBean.getMsgType() == -1) {
            ChatViewHolder.getContentView(holder).setText(chatRoomMsgBean.getMsg());
            ChatViewHolder.getContentView(holder).setTextColor(Color.parseColor("#FFC467"));
        }else if(chatRoomMsgBean.getMsgType() == 12) {
            if(chatRoomMsgBean.getDetail().getExtend() != null){
                ChatViewHolder.getContentView(holder).setText(chatRoomMsgBean.getDetail().getExtend().getUserName() +" 被主播禁言");
                ChatViewHolder.getContentView(holder).setTextColor(Color.parseColor("#E05151"));
            }
        }else if(chatRoomMsgBean.getMsgType() == 19) {
            if(chatRoomMsgBean.getDetail().getExtend() != null){
                ChatViewHolder.getContentView(holder).setText(chatRoomMsgBean.getDetail().getExtend().getUserName() +" 被主播解除禁言");
                ChatViewHolder.getContentView(holder).setTextColor(Color.parseColor("#309B7E"));
            }
        }else {
            ChatViewHolder.getContentView(holder).setTextColor(Color.parseColor("#FFFFFF"));
            // bindSystemMessage sets no text for unlisted types or for a null extend, so such rows
            // stay empty.
            bindSystemMessage(holder, chatRoomMsgBean, position);
        }

        // handleTouch returns false, so the touch is not consumed and clicks and scrolling on the
        // row still work.
        holder.itemView.setOnTouchListener((view, event) -> handleTouch(view, event));

    }

    private boolean handleTouch(View view, MotionEvent event) {
        Log.d("TAG",event.getAction()+"---------");
        // DOWN and MOVE report false and UP reports true; other actions, such as CANCEL, report
        // nothing.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            if (null != this.listener) {
                this.listener.onTouchStateChanged(false);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (null != this.listener) {
                this.listener.onTouchStateChanged(true);
            }
        }
        return false;
    }
    //获取名字颜色
    public final int getNameColor(int position) {
        // Colors cycle every six rows: position 7 gives 7 % 6 = 1 and colorSendName1. The color
        // follows the row position, not the sender.
        switch (position % 6) {
            case 0:
                return AppUtils.getAppContext().getResources().getColor(R.color.colorSendName);
            case 1:
                return AppUtils.getAppContext().getResources().getColor(R.color.colorSendName1);
            case 2:
                return AppUtils.getAppContext().getResources().getColor(R.color.colorSendName2);
            case 3:
                return AppUtils.getAppContext().getResources().getColor(R.color.colorSendName3);
            case 4:
                return AppUtils.getAppContext().getResources().getColor(R.color.colorSendName4);
            case 5:
                return AppUtils.getAppContext().getResources().getColor(R.color.colorSendName5);
            default:
                return AppUtils.getAppContext().getResources().getColor(R.color.colorSendName);
        }
    }

    @Override
    public ChatViewHolder createViewHolder(View itemView) {
        return new ChatViewHolder(itemView);
    }

    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;

        public ChatViewHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
        }

        // 使用方法暴露 TextView
        public static TextView getContentView(ChatViewHolder holder) {
            return holder.contentView;
        }
    }
    // 名字超过10个字符时保留首尾各5个字符，中间用...代替
    public final String shortenName(String name) {
        // A 12-character name "abcdefghijkl" becomes "abcde...hijkl", 13 characters long. A null
        // name throws NullPointerException here.
        if (name.length() > 10) {
            return name.substring(0, 5) + "..." + name.substring(name.length() - 5, name.length());
        }
        return name;
    }

    // 设置名字和消息内容的样式，保持名字的颜色部分特殊处理
    public final void setStyledText(ChatViewHolder holder, String name, String message, int position) {
        // Name and message are joined with two spaces. The span covers indexes 0 to name.length(),
        // so a colon or trailing space that callers add to the name is colored too.
        SpannableString spannableString = new SpannableString(name + "  " + message);
        spannableString.setSpan(new ForegroundColorSpan(getNameColor(position)), 0, name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);  // 只对名字添加颜色
        ChatViewHolder.getContentView(holder).setText(spannableString);
    }

    // 设置礼物信息的特殊样式
    public final void setGiftText(ChatViewHolder holder, String name, String message, String giftIconUrl, int position) {
        // The gift color applies to the whole row; the name span set below overrides it for the
        // name.
        ChatViewHolder.getContentView(holder).setTextColor(Color.parseColor("#F8CC37"));
        String fullMessage = name + "  " + message;
        SpannableString spannableString = new SpannableString(fullMessage);
        spannableString.setSpan(new ForegroundColorSpan(getNameColor(position)), 0, name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);  // 只对名字添加颜色

        // 处理礼物图标并替换 ★
        Pattern pattern = Pattern.compile("★");
        Matcher matcher = pattern.matcher(fullMessage);
        // 替换★为图标
        while (matcher.find()) {
            GlideImageSpan giftSpan = new GlideImageSpan(giftIconUrl, ChatViewHolder.getContentView(holder)); // 使用礼物图标
            spannableString.setSpan(giftSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ChatViewHolder.getContentView(holder).setText(spannableString);
    }
    public void setListener(OnTouchStateListener listener) {
        this.listener = listener;
    }
    /**
     * The listener may stay null; handleTouch checks it before each call.
     */
    public OnTouchStateListener listener;
    public interface OnTouchStateListener {
        void onTouchStateChanged(boolean isTouchEnd);  // true: UP事件，false: DOWN/MOVE事件
    }
    /**
     * Renders types 0, 6, 7, 10, 11, 14, 15, 17 and 18. Any other type sets no text.
     */
    public final void bindSystemMessage(ChatViewHolder holder, ChatRoomMsgBean chatRoomMsgBean, int position) {
        XYMsgBean.DetailBean.ExtendBean extendBean;
        switch (chatRoomMsgBean.getMsgType()) {
            case 0:
                if(chatRoomMsgBean.getDetail().getExtend() != null){
                    // Type 0 follows the sender name with a full-width colon; types 10 and 11 use
                    // a trailing space instead.
                    setStyledText(holder, chatRoomMsgBean.getDetail().getExtend().getUserName()+"：", chatRoomMsgBean.getMsg(), position);
                }
                break;
            case 6://全体禁言
                // Cases 6, 7, 14, 17 and 18 use fixed text and never read getDetail.
                setStyledText(holder, "管理员：", "直播间已开启全体禁言", position);
                break;
            case 7://解除全体禁言
                setStyledText(holder, "管理员：", "直播间全体禁言已被解除", position);
                break;
            case 10:
                if(chatRoomMsgBean.getDetail().getExtend() != null){
                    setStyledText(holder, chatRoomMsgBean.getDetail().getExtend().getUserName() + " ", chatRoomMsgBean.getMsg(), position);
                }
                break;
            case 11://关注
                if(chatRoomMsgBean.getDetail().getExtend() != null){
                    setStyledText(holder, chatRoomMsgBean.getDetail().getExtend().getUserName() + " ", "关注了主播", position);
                }
                break;
            case 14://直播结束
                setStyledText(holder, "直播结束", "", position);
                break;

            case 15://用户送礼
                extendBean = chatRoomMsgBean.getDetail().getExtend();
                if (extendBean == null) {
                    break;
                }
                // A count of zero or less shows as 1: presentNum 0 gives "x1" and 3 gives "x3".
                int giftCount = extendBean.getPresentNum() > 0 ? extendBean.getPresentNum() : 1;
                // setGiftText swaps the ★ between the gift name and the count for the gift icon.
                setGiftText(holder, extendBean.getUserName() + ":", "送出" + extendBean.getPresentName() + " ★ x" + giftCount, extendBean.getIconUrl(), position);
                break;
            case 17://主播离开
                setStyledText(holder, "主播离开一下，马上回来", "", position);
                break;
            case 18://主播回来
                setStyledText(holder, "主播回来啦，视频马上恢复", "", position);
                break;
            default:
                break;
        }
    }
}
