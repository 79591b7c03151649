/*
 * Source that, on each subscription, hands the wrapped Ua.b_2 a callback around the downstream
 * consumer. Kind 0 builds a j_2 callback (tag 12); any other kind builds an h_2 callback (tag 13).
 */
package app.rx4;

import Be.l_2;
import Be.o_2;

import N.j_2;

import app.rx3.h_2;

public final class ObservableAdapter extends l_2 {

    public final int kind;
    public final Ua.b_2 consumer;

    public ObservableAdapter(final Ua.b_2 consumer, final int kind) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final void p(final o_2 consumer) {
        switch (this.kind) {
            case 0: {
                final j_2 callback = new j_2(12, consumer);
                this.consumer.a(callback);
                break;
            }
            default: {
                final h_2 callback2 = new h_2(13, consumer);
                this.consumer.a(callback2);
                break;
            }
        }
    }
}
