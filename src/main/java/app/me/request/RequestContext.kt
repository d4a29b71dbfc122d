package app.me.request

/**
 * Receiver of the request blocks that [RequestViewModel.request] runs: one per view model, so a
 * block reads as a request made in that model's context.
 */
class RequestContext
