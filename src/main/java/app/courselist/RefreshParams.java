/*
 * Carries the parameters of one course list refresh, with value equality over all five fields. The
 * constructor sets only the two flags, which it also passes to FlaggedItem. Callers assign the
 * literal, sort and reload afterwards, as the view model does.
 */
package app.courselist;

import com.ixnolor.android.core.application.app.settings.CourseListSort;

import app.media.FlaggedItem;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshParams extends FlaggedItem
{
    public String genericCategoryLiteral;
    public CourseListSort sort;
    public boolean reload;
    public boolean triggeredByUser;
    public boolean isFirstAppearance;

    @Override
    public final boolean isPending()
    {
        // Pending means only that the user triggered the refresh. Neither reload nor
        // isFirstAppearance plays any part.
        return this.triggeredByUser;
    }

    @Override
    public final boolean equals(Object other)
    {
        if(this == other) {
            return true;
        }
        if(!(other instanceof RefreshParams)) {
            return false;
        }
        final RefreshParams that = (RefreshParams) other;
        if(!Intrinsics.areEqual(this.genericCategoryLiteral, that.genericCategoryLiteral)) {
            return false;
        }
        if(this.sort != that.sort) {
            return false;
        }
        if(this.reload != that.reload) {
            return false;
        }
        if(this.triggeredByUser != that.triggeredByUser) {
            return false;
        }
        return this.isFirstAppearance == that.isFirstAppearance;
    }

    @Override
    public final int hashCode()
    {
        // equals accepts null fields through areEqual, but hashCode throws a NullPointerException
        // if the literal or sort is still null.
        int i = this.genericCategoryLiteral.hashCode() * 31;
        // 1231 and 1237 are Boolean.hashCode's values for true and false. With all three flags
        // false, for example, the result is ((literalHash*31 + sortHash)*31 + 1237)*31 + 1237)*31
        // + 1237.
        return (((this.sort.hashCode() + i) * 31 + (this.reload ? 1231 : 1237)) * 31 + (this.triggeredByUser ? 1231 : 1237)) * 31 + (this.isFirstAppearance ? 1231 : 1237);
    }

    @Override
    public final String toString()
    {
        String genericCategoryLiteral = this.genericCategoryLiteral;
        CourseListSort sort = this.sort;
        boolean reload = this.reload;
        boolean triggeredByUser = this.triggeredByUser;
        return "RefreshParams(genericCategoryLiteral=" + genericCategoryLiteral + ", sort=" + sort + ", reload=" + reload + ", triggeredByUser=" + triggeredByUser + ", isFirstAppearance=" + this.isFirstAppearance + ")";
    }

    /**
     * The flags go to FlaggedItem and to this class's own two flags. The other three fields stay
     * at their defaults until the caller assigns them.
     */
    public RefreshParams(boolean triggeredByUser, boolean isFirstAppearance)
    {
        super(triggeredByUser, isFirstAppearance);
        this.triggeredByUser = triggeredByUser;
        this.isFirstAppearance = isFirstAppearance;
    }
}
