package mp4;

/**
 * The sample sizes of an MP4 track's sample-size box: how many samples there are, their size when
 * all share one (0 otherwise), and the next size when they differ.
 */
public interface SampleSizeSource {
    int getSampleCount();

    int getFixedSampleSize();

    int readNextSampleSize();
}
