/*
 * Offers a single static handler for comment list results, and its body is empty, so calling it
 * has no effect.
 */
package valtazo;

import com.dravator.basic.dao.model.response.strait.CommentListResponse;
import com.dravator.basic.dao.wrapper.user.CommentListWrapper;

public final class CommentListBinder {
    public static void handleStraitCircleCommentListResult(CommentListWrapper.View view, CommentListResponse response) {}
}
