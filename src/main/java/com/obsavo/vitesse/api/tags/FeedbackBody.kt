/*
 * Request body that wraps a feedback value, which may be null.
 */
package com.obsavo.vitesse.api.tags

import com.obsavo.vitesse.api.tags.request.Feedback

data class FeedbackBody(
    val feedback: Feedback?
)
