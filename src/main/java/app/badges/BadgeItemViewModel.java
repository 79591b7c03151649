/*
 * Flattens a UnitLabels badge into four non-null strings for the badge list. The unit name becomes
 * title, the footer becomes description, the course name becomes image and the description becomes
 * issuedOnTimeStamp, with each null turned into "". Equality and hashing use only title and
 * issuedOnTimeStamp.
 */
package app.badges;

import kotlin.jvm.internal.Intrinsics;

import io.realm.b0_2;

import app.model2.UnitLabels;

public final class BadgeItemViewModel {
    public final String description;
    public final String image;
    public final String issuedOnTimeStamp;
    public final String title;

    public BadgeItemViewModel(UnitLabels badge) {
        Intrinsics.checkNotNullParameter(badge, "badge");
        String rawTitle = badge.getUnitName();
        String rawDescription = badge.getFooter();
        String rawImage = badge.getCourseName();
        String rawIssuedOn = badge.getDescription();
        // Nulls become "", so equals, hashCode and the adapter never see null; for example a null
        // getFooter() gives description "".
        String titleOrEmpty = rawTitle == null ? "" : rawTitle;
        String descriptionOrEmpty = rawDescription == null ? "" : rawDescription;
        String imageOrEmpty = rawImage == null ? "" : rawImage;
        String issuedOnOrEmpty = rawIssuedOn == null ? "" : rawIssuedOn;
        this.title = titleOrEmpty;
        this.description = descriptionOrEmpty;
        this.image = imageOrEmpty;
        this.issuedOnTimeStamp = issuedOnOrEmpty;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BadgeItemViewModel)) {
            return false;
        }
        BadgeItemViewModel that = (BadgeItemViewModel) other;
        boolean titlesEqual = Intrinsics.areEqual(this.title, that.title);
        String issuedOn = this.issuedOnTimeStamp;
        return titlesEqual && Intrinsics.areEqual(issuedOn, that.issuedOnTimeStamp);
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: 31 times the title hash plus the timestamp hash, both fields
        // non-null by construction.
        return this.issuedOnTimeStamp.hashCode() + this.title.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BadgeItemViewModel(title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", issuedOnTimeStamp=");
        return b0_2.t(sb, this.issuedOnTimeStamp, ")");
    }
}
