package app.user

// The same class under the name DispatchFunction imports.
typealias UserProfile = profile.UserProfile
