package app.subscription;

import app.eventbus.EventSubscriber;

/** A subscriber of a reporting-library flow (app.reactive.BaseFlow.merge): told of each event in onEvent. */
public interface BaseRealm extends EventSubscriber {
}
