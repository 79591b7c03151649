package app.banner;

import samples.DataSample;

import streams.BufferedDataStream;
import streams.DataStream;

/**
 * BannerPresenter reuses these fields as banner state: primary holds the id, fallback the icon
 * resource, cached the message, isClosed the dismissable flag, usePrimary the visibility and
 * lastState the remaining time.
 */
public final class FallbackStreamWrapper implements DataStream {
    public boolean usePrimary;
    public Object primary;
    public Object fallback;
    public boolean isClosed;
    public Object cached;
    public Object lastState;

    @Override
    public boolean isReady() {
        // In primary mode readiness is always false.
        if (this.usePrimary) {
            ((BufferedDataStream) this.primary).getClass();
            return false;
        }
        DataStream fallbackStream = (DataStream) this.fallback;
        fallbackStream.getClass();
        return fallbackStream.isReady();
    }

    @Override
    public void write(DataSample dataSample) {
        // With a fallback present, the primary receives the fallback's peek() after the write, not
        // the original sample.
        DataStream fallbackStream = (DataStream) this.fallback;
        if (fallbackStream != null) {
            fallbackStream.write(dataSample);
            dataSample = ((DataStream) this.fallback).peek();
        }
        ((BufferedDataStream) this.primary).write(dataSample);
    }

    @Override
    public DataSample peek() {
        DataStream fallbackStream = (DataStream) this.fallback;
        return fallbackStream != null ? fallbackStream.peek() : ((BufferedDataStream) this.primary).sample;
    }

    @Override
    public long size() {
        if (this.usePrimary) {
            return ((BufferedDataStream) this.primary).size();
        }
        DataStream fallbackStream = (DataStream) this.fallback;
        fallbackStream.getClass();
        return fallbackStream.size();
    }
}
