package user

// The profile details under the name UserProfileJson uses.
typealias ProfileDetails = profile.ProfileDetails
