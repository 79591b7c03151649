package app.media

// The same class under the name DialogCallbacks imports.
typealias UserProfile = profile.UserProfile
