/*
 * A Room row in post_praise_table that pairs an int id, the only primary key, with a non-null
 * postId string. Both columns are set by the constructor or the setters.
 */
package ui;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(primaryKeys = "id",tableName = "post_praise_table")
public class PostPraiseEntity {

    /**
     * Rows can share a postId but not an id.
     */
    public int id;
    @NonNull
    public String postId;

    public PostPraiseEntity(int id, @NonNull String postId) {
        this.id = id;
        this.postId = postId;
    }

    @NonNull
    public String getPostId() {
        return postId;
    }

    public int getId() {
        return id;
    }

    public void setPostId(@NonNull String postId) {
        this.postId = postId;
    }

    public void setId(int id) {
        this.id = id;
    }
}
