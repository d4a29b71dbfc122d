/*
 * A Room row in attention_table that pairs an int id, which is the only primary key, with a
 * non-null targetId string. Both columns are set by the constructor or the setters.
 */
package ui;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(primaryKeys = "id",tableName = "attention_table")
public class AttentionEntity {

    /**
     * Because id alone is the primary key, no two rows can share an id.
     */
    public int id;
    @NonNull
    public String targetId;

    public AttentionEntity(int id, @NonNull String targetId) {
        this.id = id;
        this.targetId = targetId;
    }

    @NonNull
    public String getTargetId() {
        return targetId;
    }

    public int getId() {
        return id;
    }

    public void setTargetId(@NonNull String targetId) {
        this.targetId = targetId;
    }

    public void setId(int id) {
        this.id = id;
    }
}
