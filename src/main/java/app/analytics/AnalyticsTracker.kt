package app.analytics

/**
 * Analytics tracker of the discussion edit screen (injected from Koin). No caller uses a member
 * yet, so it holds none.
 */
class AnalyticsTracker
