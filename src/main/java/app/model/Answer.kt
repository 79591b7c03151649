package app.model

// The same class under the name LikertAnswerViewHolder imports.
typealias Answer = com.ixnolor.android.core.domain.entities.unit.Answer
