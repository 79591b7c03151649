/*
 * Declares the HTTP endpoints the app calls as a Retrofit service interface. Each method becomes
 * one request whose path is resolved against the Retrofit base URL, and each result arrives as an
 * RxJava Observable of the parsed JSON type. Most identifiers go into the path as name:value pairs
 * joined by commas rather than as query strings. Request bodies are serialized by whichever
 * converter the Retrofit instance carries. Only getDomainMap takes a caller-supplied URL, and only
 * login takes an explicit Authorization header.
 */
package app.network2

import com.ixnolor.android.core.platform.data.entities.generated.course.CourseJson
import com.ixnolor.android.core.platform.data.entities.generated.course.CourseSharedFilesResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.course.SharedFileJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionReplyToSendJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionTopicToPostJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.DiscussionsResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.discussion.SingleDiscussionResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainInfoJson
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainMapJson
import com.ixnolor.android.core.platform.data.entities.generated.domain.DomainStatisticsResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.domain.AlvoNixResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.login.LoginRequestJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessageToSendJson
import com.ixnolor.android.core.platform.data.entities.generated.message.MessagesResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.message.SingleMessageResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.message.recipients.MessageSearchRecipientsJson
import com.ixnolor.android.core.platform.data.entities.generated.server.SimpleSuccessResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.ResendTotpRequestJson
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.ResendTotpResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.twofactor.VerifyTotpRequestJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.CourseUnitJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationRequestJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.ILTRegistrationResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.InitiateTestRequestJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitUpdateResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateJson
import com.ixnolor.android.core.platform.data.entities.generated.unit.UnitViewedUpdateResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.UserProfileJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.PasswordResetResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.SignInResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsAcceptanceResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.TermsResponseJson
import com.ixnolor.android.core.platform.data.entities.generated.user.responses.UserEventsResponseJson
import com.ixnolor.android.core.platform.data.entities.unit.UnitUpdateRequestJson
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The methods here have no bodies, so Retrofit builds the implementation at runtime from the
 * annotations alone.
 */
interface IxnoLorApi {

    /**
     * The terms are fetched with a plain GET, and acceptTerms below records acceptance with
     * another GET that has no body.
     */
    @GET("getterms")
    fun getTerms(): Observable<TermsResponseJson>

    /**
     * Resend and verify are separate POSTs, and neither declares an Authorization header, unlike
     * login.
     */
    @POST("resendtotp")
    fun resendTotp(@Body body: ResendTotpRequestJson): Observable<ResendTotpResponseJson>

    /**
     * Returns the same SignInResponseJson type as login, so a verified code and a direct login can
     * be handled through one code path.
     */
    @POST("verifytotp")
    fun verifyTotp(@Body verifyRequest: VerifyTotpRequestJson): Observable<SignInResponseJson>

    @GET("domainStatistics")
    fun getDomainStatistics(): Observable<DomainStatisticsResponseJson>

    @GET
    fun getDomainMap(@Url url: String, @Query("name") name: String): Observable<DomainMapJson>

    @GET("domaininfo")
    fun getDomainInfo(): Observable<DomainInfoJson>

    /**
     * The Authorization value is sent exactly as the caller passes it, and this interface adds no
     * prefix or scheme.
     */
    @POST("login")
    fun login(
        @Header("Authorization")
        token: String,
        @Body loginData: LoginRequestJson
    ): Observable<SignInResponseJson>

    /**
     * Takes no id, while getUserProfile below fetches a profile by id into the same
     * UserProfileJson type.
     */
    @GET("profile")
    fun getProfile(): Observable<UserProfileJson>

    /**
     * Path values become name:value text, e.g. userId 42 gives userEvents/userId:42.
     */
    @GET("userEvents/userId:{user_id}")
    fun getUserEvents(@Path("user_id") userId: Int): Observable<UserEventsResponseJson>

    @GET("acceptterms")
    fun acceptTerms(): Observable<TermsAcceptanceResponseJson>

    /**
     * Retrofit percent-encodes the path value by default, so a space or slash in the input stays
     * inside this one segment instead of splitting the path.
     */
    @GET("resetpassword/email_or_username:{email_or_username}")
    fun resetPassword(@Path("email_or_username") emailOrUsername: String): Observable<PasswordResetResponseJson>

    /**
     * The query and the limit share one segment, separated by a comma, e.g. query abc and limit 10
     * give alvoNix/query:abc,limit:10.
     */
    @GET("alvoNix/query:{search_query},limit:{limit}")
    fun searchAlvoNix(
        @Path("search_query") query: String,
        @Path("limit") limit: Int
    ): Observable<AlvoNixResponseJson>

    /**
     * Uses the same path with an afterId pair added, e.g. abc, 10 and 55 give
     * alvoNix/query:abc,limit:10,afterId:55.
     */
    @GET("alvoNix/query:{search_query},limit:{limit},afterId:{afterId}")
    fun searchAlvoNixPaged(
        @Path("search_query") query: String,
        @Path("limit") limit: Int,
        @Path("afterId") afterId: Int
    ): Observable<AlvoNixResponseJson>

    @GET("domainUser/id:{user_id}")
    fun getUserProfile(@Path("user_id") userId: Int): Observable<UserProfileJson>

    @GET("messages")
    fun getMessages(): Observable<MessagesResponseJson>

    /**
     * The sent:true pair is fixed in the path, so this call takes no arguments.
     */
    @GET("messages/sent:true")
    fun getSentMessages(): Observable<MessagesResponseJson>

    @GET("messages/id:{message_id}")
    fun getMessage(@Path("message_id") messageId: Int): Observable<MessageJson>

    /**
     * A Boolean path value is written with toString, e.g. id 5 and true give
     * messages/id:5,viewed:true.
     */
    @PUT("messages/id:{message_id},viewed:{message_viewed}")
    fun updateMessageViewed(
        @Path("message_id") messageId: Int,
        @Path("message_viewed") viewed: Boolean
    ): Observable<MessageJson>

    /**
     * Uses the same path as getMessage and differs only in the HTTP method.
     */
    @DELETE("messages/id:{message_id}")
    fun deleteMessage(@Path("message_id") messageId: Int): Observable<SimpleSuccessResponseJson>

    @POST("messages")
    fun postMessage(@Body messageToSend: MessageToSendJson): Observable<SingleMessageResponseJson>

    /**
     * Returns a bare JSON array of courses rather than a wrapper object.
     */
    @GET("usercourses")
    fun getUserCourses(): Observable<List<CourseJson>>

    @GET("usercourses/id:{course_id}")
    fun getCourse(@Path("course_id") courseId: Int): Observable<CourseJson>

    @GET("coursefiles/id:{course_id}")
    fun getCourseFiles(@Path("course_id") courseId: Int): Observable<CourseSharedFilesResponseJson>

    /**
     * Both ids share one segment, e.g. course 3 and unit 8 give courseunits/id:3,unit:8.
     */
    @GET("courseunits/id:{course_id},unit:{unit_id}")
    fun getCourseUnit(
        @Path("course_id") courseId: Int,
        @Path("unit_id") unitId: Int
    ): Observable<CourseUnitJson>

    @GET("discussions/id:{discussion_id}")
    fun getDiscussion(@Path("discussion_id") discussionId: Int): Observable<DiscussionJson>

    /**
     * The topicId argument fills the discussion_id placeholder, and the body reuses the type that
     * postDiscussion sends to create a topic.
     */
    @PUT("discussions/id:{discussion_id}")
    fun updateDiscussion(
        @Path("discussion_id") topicId: Int,
        @Body updatedTopic: DiscussionTopicToPostJson
    ): Observable<SimpleSuccessResponseJson>

    @DELETE("discussions/id:{discussion_id}")
    fun deleteDiscussion(@Path("discussion_id") topicId: Int): Observable<SimpleSuccessResponseJson>

    @GET("discussions")
    fun getDiscussions(): Observable<DiscussionsResponseJson>

    @POST("discussions")
    fun postDiscussion(@Body topicToSend: DiscussionTopicToPostJson): Observable<SingleDiscussionResponseJson>

    @POST("replies")
    fun postReply(@Body replyToSend: DiscussionReplyToSendJson): Observable<SimpleSuccessResponseJson>

    @PUT("replies/id:{reply_id}")
    fun updateReply(
        @Path("reply_id") replyId: Int,
        @Body updatedReply: DiscussionReplyToSendJson
    ): Observable<SimpleSuccessResponseJson>

    @DELETE("replies/id:{reply_id}")
    fun deleteReply(@Path("reply_id") replyId: Int): Observable<SimpleSuccessResponseJson>

    /**
     * A PATCH with no body: the vote travels in the path as an Int, e.g. reply 7 and vote 1 give
     * replies/id:7,voted:1.
     */
    @PATCH("replies/id:{reply_id},voted:{vote}")
    fun voteReply(
        @Path("reply_id") replyId: Int,
        @Path("vote") vote: Int
    ): Observable<SimpleSuccessResponseJson>

    @PATCH("initiatetestunits")
    fun initiateTestUnits(@Body unitsRequest: InitiateTestRequestJson): Observable<SimpleSuccessResponseJson>

    /**
     * The response is a JSON object, read into a map from string keys to per-key results.
     */
    @POST("submitunits")
    fun submitUnits(@Body unitUpdate: UnitUpdateRequestJson): Observable<Map<String, UnitUpdateResponseJson>>

    /**
     * One request carries the whole list of viewed updates, and the reply is a list of results.
     */
    @POST("courseunitsviewed")
    fun postUnitViewedUpdates(@Body updates: List<UnitViewedUpdateJson>): Observable<List<UnitViewedUpdateResponseJson>>

    /**
     * As with postUnitViewedUpdates, the registration actions go out as one JSON array and come
     * back as a list.
     */
    @POST("iltsession")
    fun postIltRegistrations(@Body registrationActions: List<ILTRegistrationRequestJson>): Observable<List<ILTRegistrationResponseJson>>

    /**
     * The search term becomes part of one path segment after term:, percent-encoded by Retrofit.
     */
    @GET("searchuserfiles/term:{search_query}")
    fun searchUserFiles(@Path("search_query") query: String): Observable<List<SharedFileJson>>

    /**
     * This and searchMessageRecipients return the same type from different paths, searchrecipient
     * and searchaudience.
     */
    @GET("searchrecipient/term:{search_query}")
    fun searchRecipients(@Path("search_query") query: String): Observable<MessageSearchRecipientsJson>

    @GET("searchaudience/term:{search_query}")
    fun searchMessageRecipients(@Path("search_query") query: String): Observable<MessageSearchRecipientsJson>
}
