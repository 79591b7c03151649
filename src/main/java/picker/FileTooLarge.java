package picker;

/**
 * The picked file is larger than the category's limit, given in MiB (a 5242880-byte limit is 5.0).
 */
public final class FileTooLarge {
    public final double maxSizeMb;

    public FileTooLarge(double maxSizeMb) {
        this.maxSizeMb = maxSizeMb;
    }

    @Override
    public String toString() {
        return "FileTooLarge(maxSizeMb=" + this.maxSizeMb + ")";
    }
}
