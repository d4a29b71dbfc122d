package praise;

import java.util.HashMap;
import java.util.Map;

/**
 * The member's praise state of each content seen in this run of the app, kept apart for media
 * account contents and for articles, so that the short-video pages know whether a tap praises or
 * takes the praise back. The state is 1 (praised) or 0; a content never seen answers 0.
 */
public final class PraiseStore {

    public static final int TYPE_ARTICLE = 0;
    public static final int TYPE_MEDIA = 1;

    private static final PraiseStore INSTANCE = new PraiseStore();

    private final Map<String, Integer> states = new HashMap<>();

    private PraiseStore() {
    }

    public static PraiseStore getInstance() {
        return INSTANCE;
    }

    public synchronized int getState(int type, String id) {
        Integer state = states.get(type + ":" + id);
        return state == null ? 0 : state;
    }

    public synchronized void setState(int type, String id, int state) {
        states.put(type + ":" + id, state);
    }
}
