/*
 * Four shared Rx mapping functions, told apart by $r8$classId, for the user-list streams in
 * AlvoNixViewModel.transform. Ids 0 and 2 pull the user list out of a response and never return
 * null. Id 1 wraps a page in an UpdateBottomEvent. Any other id reads the domain-user-view
 * permission from a wrapped profile, defaulting to false.
 */
package app.alvonix;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import profile.ProfileDetails;
import profile.UserProfile;

import kotlin.collections.EmptyList;
import app.html.ResultWrapper;

import com.ixnolor.android.core.application.util.view.infinite_list.UpdateBottomEvent;
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainUserJson;
import com.ixnolor.android.core.platform.data.entities.generated.domain.AlvoNixResponseJson;

import java.util.List;

public final /* synthetic */ class AlvoNixMapper implements Function {
    /**
     * Id 1: wraps a list in an UpdateBottomEvent.
     */
    public static final AlvoNixMapper listWrapper;
    /**
     * Id 3: returns the permission flag from a ResultWrapper holding a UserProfile.
     */
    public static final AlvoNixMapper selectedFlagExtractor;
    /**
     * Id 0: returns the response's user list, or an empty list.
     */
    public static final AlvoNixMapper userExtractor;
    /**
     * Id 2: behaves the same as id 0.
     */
    public static final AlvoNixMapper userListExtractor;
    public final /* synthetic */ int $r8$classId;

    static {
        // The ids do not follow field order; userExtractor takes id 0 and is created last.
        AlvoNixMapper alvoNixMapper = new AlvoNixMapper(1);
        listWrapper = alvoNixMapper;
        AlvoNixMapper alvoNixMapper2 = new AlvoNixMapper(2);
        userListExtractor = alvoNixMapper2;
        AlvoNixMapper alvoNixMapper3 = new AlvoNixMapper(3);
        selectedFlagExtractor = alvoNixMapper3;
        AlvoNixMapper alvoNixMapper4 = new AlvoNixMapper(0);
        userExtractor = alvoNixMapper4;
    }

    public /* synthetic */ AlvoNixMapper(int i) {
        this.$r8$classId = i;
    }

    /**
     * Any id outside 0 to 2 falls through to the permission branch.
     */
    @Override // rxfunctions.Function2
    public final Object apply(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                AlvoNixResponseJson alvoNixResponseJson = (AlvoNixResponseJson) obj;
                Intrinsics.checkNotNullParameter(alvoNixResponseJson, "it");
                List<DomainUserJson> alvoNix = alvoNixResponseJson.getAlvoNix();
                // A null list becomes the shared EmptyList, so later map steps never see null; a
                // response with no users yields [].
                return alvoNix == null ? EmptyList.INSTANCE : alvoNix;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                return new UpdateBottomEvent(list);
            case 2:
                AlvoNixResponseJson alvoNixResponseJson2 = (AlvoNixResponseJson) obj;
                Intrinsics.checkNotNullParameter(alvoNixResponseJson2, "it");
                List<DomainUserJson> alvoNix2 = alvoNixResponseJson2.getAlvoNix();
                // Same logic as id 0, kept as a separate instance.
                return alvoNix2 == null ? EmptyList.INSTANCE : alvoNix2;
            default:
                ResultWrapper resultWrapper = (ResultWrapper) obj;
                Intrinsics.checkNotNullParameter(resultWrapper, "it");
                UserProfile userProfile = (UserProfile) resultWrapper.value;
                ProfileDetails profileDetails;
                Boolean enabled;
                boolean booleanValue;
                // A null at any step from the profile to permissions() to getDomain_user_view()
                // yields false. For example, a profile whose permissions lack a domain_user_view
                // value gives false.
                if (userProfile != null && (profileDetails = userProfile.permissions()) != null && (enabled = profileDetails.getDomain_user_view()) != null) {
                    booleanValue = enabled;
                } else {
                    booleanValue = false;
                }
                // The primitive result is boxed to Boolean when it is returned.
                return booleanValue;
        }
    }
}
