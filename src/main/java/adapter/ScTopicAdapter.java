package adapter;

/**
 * The topic tags of a post in the city circle's post detail, drawn like the other posts' tags.
 */
public class ScTopicAdapter extends PostTopicAdapter {
}
