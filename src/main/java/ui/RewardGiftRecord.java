/*
 * A Room row in reward_gift_record_table keyed by the pair of giftId and userId. It stores a
 * record count, two countdown longs and a saveTime string. Instances are built empty and then
 * filled through setters, and toString lists every column for logging.
 */
package ui;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(primaryKeys = {"giftId","userId"},tableName = "reward_gift_record_table")
public class RewardGiftRecord {

    @NonNull
    public String giftId;
    @NonNull
    public String userId;
    // The numeric columns start at 0 until they are set. saveTime starts as null and is the only
    // column not marked non-null.
    public int recordNum;
    public long countDownValue;
    public long countDownTime;
    public String saveTime;

    // This no-argument constructor leaves giftId and userId null. Both key fields need setters
    // called before the record is stored, because they are marked non-null.
    public RewardGiftRecord() {
    }


    public long getCountDownTime() {
        return countDownTime;
    }

    public long getCountDownValue() {
        return countDownValue;
    }

    @NonNull
    public String getGiftId() {
        return giftId;
    }

    public int getRecordNum() {
        return recordNum;
    }

    public String getSaveTime() {
        return saveTime;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setCountDownValue(long countDownValue) {
        this.countDownValue = countDownValue;
    }

    public void setGiftId(@NonNull String giftId) {
        this.giftId = giftId;
    }

    public void setRecordNum(int recordNum) {
        this.recordNum = recordNum;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // The output lists every column in declaration order and quotes the string fields.
        return "RewardGiftRecordData{" +
                "giftId='" + giftId + '\'' +
                ", userId='" + userId + '\'' +
                ", recordNum=" + recordNum +
                ", countDownValue=" + countDownValue +
                ", countDownTime=" + countDownTime +
                ", saveTime='" + saveTime + '\'' +
                '}';
    }
}
