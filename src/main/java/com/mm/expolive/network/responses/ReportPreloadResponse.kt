/*
 * Binds ReportPreloadResponseBody as the BaseObjectResponse payload type for report preload
 * replies.
 */
package com.mm.expolive.network.responses

class ReportPreloadResponse : BaseObjectResponse<ReportPreloadResponseBody>()
