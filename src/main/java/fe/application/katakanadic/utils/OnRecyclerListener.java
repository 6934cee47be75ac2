package fe.application.katakanadic.utils;

/**
 * Listener held by RecyclerAdapter for its rows
 */
public interface OnRecyclerListener {
}
