package units;

/**
 * A unit video's source under the name AttachmentUtils.toVideoSourceJson reads it by: the source
 * is the video's url (model.UnitVideoSource).
 */
public interface VideoSource extends model.UnitVideoSource {
    default String getSource() {
        return getUrl();
    }
}
