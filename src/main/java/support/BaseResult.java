package support;

/**
 * Common base of the app's response objects: whether the request succeeded, the transport
 * response code and the raw response text. Subclasses add their own status fields and parcel
 * these three in their own order.
 */
public class BaseResult {

    /** Whether the request that produced this result succeeded. */
    public boolean _success;

    /** The response code the request ended with (HTTP or logic code). */
    public int _responseCode;

    /** The raw response text, or an error message when the request failed. */
    public String _response;
}
