package attachmentsapi;

import android.content.Context;
import android.net.Uri;

import app.attachments.AttachmentUtils;
import app.network.AttachmentRequestBody;
import app.network2.ApiServiceFactory;

import com.ixnolor.android.core.domain.entities.attachment.AttachmentCategory;
import dependencies.AppDependencies;
import com.ixnolor.android.core.platform.data.entities.generated.attachment.UploadedAttachmentResponseJson;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;

import kotlin.Lazy;

import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.koin.java.KoinJavaComponent;

import retrofit2.Retrofit;

import serialization.MoshiJsonConverter;

/**
 * Uploads one attachment: a multipart POST to "uploadattachment" on the portal's API, with the
 * category and the file. The file's body reports the upload's progress to the emitter while it is
 * written. The call goes through the API's current client and base URL (ApiServiceFactory).
 */
public final class AttachmentApi {
    /** The API's factory lives in the dependencies container (AppDependencies), not the app's. */
    public final Lazy serviceFactory = kotlin.LazyKt.lazy(() -> AppDependencies.INSTANCE.getKoin().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiServiceFactory.class), null, null));
    public final Lazy context = KoinJavaComponent.inject(Context.class);

    /** The portal's reply: the uploaded attachment. A reply that is not a success fails the upload. */
    public UploadedAttachmentResponseJson upload(Uri uri, AttachmentCategory category, ObservableEmitter emitter) throws IOException {
        Context context = (Context) this.context.getValue();
        Retrofit retrofit = ((ApiServiceFactory) serviceFactory.getValue()).retrofit;
        String fileName = AttachmentUtils.getDisplayName(context.getContentResolver(), uri);
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("category", category.name())
                .addFormDataPart("file", fileName, new AttachmentRequestBody(uri, context, emitter))
                .build();
        Request request = new Request.Builder()
                .url(retrofit.baseUrl().resolve("uploadattachment"))
                .post(body)
                .build();
        try (Response response = retrofit.callFactory().newCall(request).execute()) {
            ResponseBody responseBody = response.body();
            if (!response.isSuccessful() || responseBody == null) {
                throw new IOException("Attachment upload failed: HTTP " + response.code());
            }
            return MoshiJsonConverter.moshi.adapter(UploadedAttachmentResponseJson.class).fromJson(responseBody.source());
        }
    }
}
