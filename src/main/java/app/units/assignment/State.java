/*
 * Mutable holder for everything the assignment reply screen shows: unit info, the editing mode,
 * each kind of reply, the permission flag, the web view and the open sheet.
 * AssignmentUnitViewModel owns one instance, and UnitActionHandler reads and writes it in place
 * through getState, so all callers see the same object. equals, hashCode and toString cover all
 * nine fields in one fixed order. Enum fields are compared by identity and the others through
 * Objects.equals, so two nulls count as equal.
 */
package app.units.assignment;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixnolor.android.core.application.ui.units.types.assignment.ActiveSheetContent;
import com.ixnolor.android.core.application.ui.units.types.assignment.EditingState;
import com.ixnolor.android.core.application.util.MediaType;

import java.util.Objects;

import attachments.AttachmentInfo;

/**
 * Simple state class
 */

public final class State {
    
    /**
     * Null until a unit is set; the view model's constructor starts it at null.
     */
    @Nullable
    public UnitInfo unitInfo;
    
    /**
     The input method the user is currently working with, "NONE" when there is none.
     */
    @NonNull
    public EditingState editingState;
    
    /** The text reply, if applicable */
    @NonNull
    public String textReply;
    
    /** The file reply, if applicable */
    @Nullable
    public AttachmentInfo attachment;
    
    /** The audio file reply, if applicable */
    @NonNull
    public AudioFileAndState audioFileAndState;
    
    /** The media type we're trying to obtain camera permissions for. */
    @NonNull
    public MediaType cameraRequestedMediaType;
    
    /** Whether audio recording permissions should be requested */
    public boolean shouldRequestAudioRecordPermissions;
    
    /**
     * Owned by the view model: created in its constructor, then destroyed and set back to null in
     * onCleared.
     */
    @Nullable
    public WebView webView;
    
    /** The current bottom sheet content */
    @NonNull
    public ActiveSheetContent activeSheetContent;
    
    public UnitInfo getUnitInfo() {
        return this.unitInfo;
    }
    
    public void setUnitInfo(UnitInfo unitInfo) {
        this.unitInfo = unitInfo;
    }
    
    public EditingState getEditingState() {
        return this.editingState;
    }
    
    public void setEditingState(EditingState editingState) {
        this.editingState = editingState;
    }
    
    public String getTextReply() {
        return this.textReply;
    }
    
    /**
     * The constructor and handler kind 0 both store the empty string here rather than null.
     */
    public void setTextReply(String textReply) {
        this.textReply = textReply;
    }
    
    public AttachmentInfo getAttachment() {
        return this.attachment;
    }
    
    /**
     * Set by handler kinds 3 and 5 and cleared by kind 0; kind 9 treats a non-null value as a
     * ready FILE reply.
     */
    public void setAttachment(AttachmentInfo attachmentInfo) {
        this.attachment = attachmentInfo;
    }
    
    public AudioFileAndState getAudioFileAndState() {
        return this.audioFileAndState;
    }
    
    /**
     * Set as a whole by handler kind 8, because AudioFileAndState has no setters.
     */
    public void setAudioFileAndState(AudioFileAndState audioFileAndState) {
        this.audioFileAndState = audioFileAndState;
    }
    
    public MediaType getCameraRequestedMediaType() {
        return this.cameraRequestedMediaType;
    }
    
    /**
     * Read by handler kind 6 when it builds a CameraPermissionResponse, so it must hold the
     * requested type before the permission result arrives.
     */
    public void setCameraRequestedMediaType(MediaType mediaType) {
        this.cameraRequestedMediaType = mediaType;
    }
    
    public boolean getShouldRequestAudioRecordPermissions() {
        return this.shouldRequestAudioRecordPermissions;
    }
    
    public void setShouldRequestAudioRecordPermissions(boolean isEnabled) {
        this.shouldRequestAudioRecordPermissions = isEnabled;
    }
    
    public WebView getWebView() {
        return this.webView;
    }
    
    public void setWebView(WebView webView) {
        this.webView = webView;
    }
    
    public ActiveSheetContent getActiveSheetContent() {
        return this.activeSheetContent;
    }
    
    public void setActiveSheetContent(ActiveSheetContent activeSheetContent) {
        this.activeSheetContent = activeSheetContent;
    }
    
    /**
     * WebView inherits identity equality, so two states are equal only when they share the same
     * web view instance as well as equal values everywhere else.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof State)) {
            return false;
        }
        State state = (State) obj;
        if (!Objects.equals(this.unitInfo, state.unitInfo)) {
            return false;
        }
        if (this.editingState != state.editingState) {
            return false;
        }
        if (!Objects.equals(this.textReply, state.textReply)) {
            return false;
        }
        if (!Objects.equals(this.attachment, state.attachment)) {
            return false;
        }
        if (this.shouldRequestAudioRecordPermissions != state.shouldRequestAudioRecordPermissions) {
            return false;
        }
        if (!Objects.equals(this.audioFileAndState, state.audioFileAndState)) {
            return false;
        }
        if (this.cameraRequestedMediaType != state.cameraRequestedMediaType) {
            return false;
        }
        if (!Objects.equals(this.webView, state.webView)) {
            return false;
        }
        return this.activeSheetContent == state.activeSheetContent;
    }
    
    @Override
    public int hashCode() {
        UnitInfo unitInfo2 = this.unitInfo;
        int i = 0;
        int hashCode = (((((((((((((unitInfo2 == null ? 0 : unitInfo2.hashCode()) * 31)
            + this.editingState.hashCode()) * 31)
            + this.textReply.hashCode()) * 31)
            + (this.attachment == null ? 0 : this.attachment.hashCode())) * 31)
            + (this.shouldRequestAudioRecordPermissions ? 1231 : 1237)) * 31)
            + this.audioFileAndState.hashCode()) * 31)
            + this.cameraRequestedMediaType.hashCode()) * 31;
        WebView webView2 = this.webView;
        if (webView2 != null) {
            i = webView2.hashCode();
        }
        return ((hashCode + i) * 31) + this.activeSheetContent.hashCode();
    }
    
    /**
     * Prints the fields in the same order as equals; the text reply is included as stored, so the
     * output can be long.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("State(unitInfo=");
        sb.append(this.unitInfo);
        sb.append(", editingState=");
        sb.append(this.editingState);
        sb.append(", textReply=");
        sb.append(this.textReply);
        sb.append(", attachment=");
        sb.append(this.attachment);
        sb.append(", shouldRequestAudioRecordPermissions=");
        sb.append(this.shouldRequestAudioRecordPermissions);
        sb.append(", audioFileAndState=");
        sb.append(this.audioFileAndState);
        sb.append(", cameraRequestedMediaType=");
        sb.append(this.cameraRequestedMediaType);
        sb.append(", webView=");
        sb.append(this.webView);
        sb.append(", activeSheetContent=");
        sb.append(this.activeSheetContent);
        sb.append(')');
        return sb.toString();
    }

}
