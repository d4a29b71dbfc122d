/*
 * Holds string keys and tags, status strings from "0" to "2", integer codes 1 to 3 with -1 as
 * none, and a timeout, all as interface constants.
 */
package auth;

public interface AuthConstants {
    String title = "title";
    String missiveId = "missive_id";
    String authenticateType = "authenticate_type";
    String authenticateStatus = "authenticate_status";
    String authenticateResponse = "authenticate_response";

    String statusZero = "0";
    String statusOne = "1";
    String statusTwo = "2";

    String finishTag = "finishTag";
    String authTag = "Auth_tag";
    String readTag = "read_TAG";

    String spAreaList = "sp_area_list";


    int codeTwo  = 2;
    int codeOne  = 1;
    int codeThree = 3;
    int codeNone = -1;

    /**
     * 1*1000 gives 1000 milliseconds, which is one second.
     */
    int timeoutMillis = 1*1000;
}
