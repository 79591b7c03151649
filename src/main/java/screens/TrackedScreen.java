package screens;

/** A screen whose loading the performance monitor tracks (ChatEventDispatcher kind 18 tells such screens apart). */
public interface TrackedScreen {
}
