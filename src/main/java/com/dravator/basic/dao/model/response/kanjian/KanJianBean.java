package com.dravator.basic.dao.model.response.kanjian;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a user's works (shared pictures or reports of uncivil behaviour) in the user
 * centre.
 */
public class KanJianBean implements Serializable {
    private List<Item> list = new ArrayList<>();

    public List<Item> getList() {
        return list;
    }

    /**
     * One work. The list screens pick its layout from the number of pictures (itemType) and keep
     * the selection and the measured picture height on it while it is shown.
     */
    public static class Item implements Serializable, MultiItemEntity {
        private int id;
        private String url;
        private String title;
        private String content;
        private String avatar;
        private String nickName;
        private String readNum;
        private String likeNum;
        private String commentNum;
        public int isLike;
        private List<String> imgUrl = new ArrayList<>();
        private transient boolean select;
        private transient int height;
        private transient int itemType;

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getReadNum() {
            return readNum;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public List<String> getImgUrl() {
            return imgUrl;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
