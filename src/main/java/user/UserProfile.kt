package user

// The user profile under the name UserProfileJson uses.
typealias UserProfile = profile.UserProfile
