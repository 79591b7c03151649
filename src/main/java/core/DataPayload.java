package core;

import app.core.util.Payload;

/**
 * The payload of a fatal hang incident.
 */
public interface DataPayload extends Payload {
}
