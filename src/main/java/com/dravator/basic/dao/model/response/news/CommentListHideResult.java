/*
 * Carries one page of CommentBeanV2 items and its paging counters as a BaseResponse that can be
 * put in a Parcel. writeToParcel and the Parcel constructor handle the inherited state first, then
 * the six ints, then the list, in one fixed order. Both sides must change together. CREATOR
 * rebuilds instances through that constructor.
 */
package com.dravator.basic.dao.model.response.news;

import android.os.Parcel;

import com.dravator.basic.common.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class CommentListHideResult extends BaseResponse {
    private int navigateFirstPage;
    private int navigateLastPage;
    private int pageNum;
    private int pageSize;
    private int pages;
    private int total;


    private List<CommentBeanV2> list;

    /**
     * Never returns null. When list is unset, a new empty ArrayList is returned, so items added to
     * that result are not kept in this object; use setList to store a list.
     */
    public List<CommentBeanV2> getList() {
        return null != list ? list : new ArrayList<>();
    }

    public int getNavigateFirstPage() {
        return navigateFirstPage;
    }

    public int getNavigateLastPage() {
        return navigateLastPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<CommentBeanV2> list) {
        this.list = list;
    }

    public void setNavigateFirstPage(int navigateFirstPage) {
        this.navigateFirstPage = navigateFirstPage;
    }

    public void setNavigateLastPage(int navigateLastPage) {
        this.navigateLastPage = navigateLastPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass state is written first because the Parcel constructor calls super(in) before
        // its own reads.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.navigateFirstPage);
        dest.writeInt(this.navigateLastPage);
        dest.writeInt(this.pageNum);
        dest.writeInt(this.pageSize);
        dest.writeInt(this.pages);
        dest.writeInt(this.total);
        // writeTypedList pairs with createTypedArrayList(CommentBeanV2.CREATOR) in the Parcel
        // constructor, so the element type on both sides must stay the same.
        dest.writeTypedList(this.list);
    }

    public CommentListHideResult() {
    }

    /**
     * Sets only the inherited _success flag. The paging fields stay 0 and list stays null, so
     * getList yields an empty list.
     */
    public CommentListHideResult(boolean success) {
        this._success = success;
    }

    public CommentListHideResult(Parcel in) {
        super(in);
        this.navigateFirstPage = in.readInt();
        this.navigateLastPage = in.readInt();
        this.pageNum = in.readInt();
        this.pageSize = in.readInt();
        this.pages = in.readInt();
        this.total = in.readInt();
        this.list = in.createTypedArrayList(CommentBeanV2.CREATOR);
    }

    public static final Creator<CommentListHideResult> CREATOR = new Creator<CommentListHideResult>() {
        @Override
        public CommentListHideResult createFromParcel(Parcel source) {
            return new CommentListHideResult(source);
        }

        @Override
        public CommentListHideResult[] newArray(int size) {
            return new CommentListHideResult[size];
        }
    };
}
