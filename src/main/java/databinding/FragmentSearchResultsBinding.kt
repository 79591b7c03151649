package databinding

// The same class under the name SearchResultsFragment imports.
typealias FragmentSearchResultsBinding = app.binding.FragmentSearchResultsBinding
