package device;

/**
 * This install's device id, the user-given device name (may be null) and "manufacturer model".
 */
public final class DeviceInfo {
    public final String id;
    public final String name;
    public final String model;

    public DeviceInfo(String id, String name, String model) {
        this.id = id;
        this.name = name;
        this.model = model;
    }
}
