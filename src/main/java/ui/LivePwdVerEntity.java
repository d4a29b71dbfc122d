/*
 * A Room row in live_pwd_ver_table that stores one non-null password for each combination of
 * liveId and userId. The two ids together form the composite primary key, so the same live id can
 * appear once for each user.
 */
package ui;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(primaryKeys = {"liveId","userId"},tableName = "live_pwd_ver_table")
public class LivePwdVerEntity {
    @NonNull
    public String liveId;
    @NonNull
    public String password;
    @NonNull
    public String userId;

    // The parameters come in the order userId, liveId, password, which differs from the field
    // order, so callers must pass them in this order.
    public LivePwdVerEntity(@NonNull String userId, @NonNull String liveId, @NonNull String password) {
        this.liveId = liveId;
        this.userId = userId;
        this.password = password;
    }

    @NonNull
    public String getLiveId() {
        return liveId;
    }

    @NonNull
    public String getPassword() {
        return password;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setLiveId(@NonNull String liveId) {
        this.liveId = liveId;
    }

    public void setPassword(@NonNull String password) {
        this.password = password;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }
}
