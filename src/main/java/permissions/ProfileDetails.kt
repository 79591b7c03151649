package permissions

// The same class under the name UserProfilePermissionsJson imports.
typealias ProfileDetails = profile.ProfileDetails
