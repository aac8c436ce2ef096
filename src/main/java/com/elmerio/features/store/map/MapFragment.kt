/*
 * Lets the user pick a location by panning a Google map: a marker follows the camera centre, and
 * confirming hands that centre to onLocationSelected and dismisses the sheet. setupViews requests
 * location permissions, and the result starts the MapView by hand. getMapAsync then calls
 * onMapReady, which stores the map, sets the start camera and installs the move listener. When the
 * MapLocation argument allows places and an API key is configured, a Places autocomplete panel is
 * shown, and its picks move the camera.
 */
package com.elmerio.features.store.map

import android.Manifest
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.models.MapLocation
import com.elmerio.muraduc.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMapBinding
import javax.inject.Inject
import com.elmerio.features.store.loyaltyProgram.subControllers.BundleConstants

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment<FragmentMapBinding, EmptyViewModel>(), OnMapReadyCallback {


    /**
     * Null until onMapReady, and every map call goes through ?., so taps and camera moves before
     * that do nothing.
     */
    private var googleMap: GoogleMap? = null
    private var selectedMarker: Marker? = null
    private var newMarker: Marker? = null
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    // Initialize ActivityResultLauncher to request permissions
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->
            if (permissions.values.any { it }) {
                setMapVisibility(true)
            } else {
                setMapVisibility(false)
            }
        }
    private val viewModel: EmptyViewModel by viewModels()
    var onLocationSelected: ((LatLng) -> Unit)? = null
    /**
     * Carries the permission result from setMapVisibility to onMapReady, which reads it once the
     * map exists.
     */
    private var pendingCurrentLocationVisibility = false
    private val mapLocationLazy = lazy {
        arguments?.getParcelable<MapLocation?>(
            BundleConstants.MAP_LOCATION
        )
    }
    private val locationLazy = lazy(LazyThreadSafetyMode.NONE) { mapLocationLazy.value }

    private val placeSelectionListener = object : PlaceSelectionListener {
        override fun onPlaceSelected(place: Place) {
            // Places without coordinates are ignored, and the camera moves at the default zoom of
            // 6.
            place.latLng?.let { moveCamera(it) }
        }

        override fun onError(status: Status) {
        }
    }

    @Inject
    lateinit var settings : AppSetting
    @Inject
    lateinit var languageWords: LanguageWords

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun setupViews() {
        setupKeyboardListener()
        setHeight()
        binding?.btnConfirmAddress?.apply {
            // Requested every time setupViews runs; the map only starts loading from the
            // permission callback.
            permissionLauncher.launch(locationPermissions)
            text = languageWords["confirm_address"]
            setOnClickListener {
                // Uses the camera centre rather than the marker, so the result is the point under
                // the screen centre; nothing happens before the map is ready.
                googleMap?.cameraPosition?.target?.let { setLocation(it) }
            }
        }
        val mapLocation = mapLocationLazy.value
        if (mapLocation != null) {
            val apiKey = settings.services?.googleMaps?.apiKey
            // A null isSupportLocationPlaces counts as false, and a missing or empty key keeps the
            // autocomplete hidden.
            if (mapLocation.isSupportLocationPlaces == true && !apiKey.isNullOrEmpty()) {
                binding?.holderAutocompleteFragment?.visibility = View.VISIBLE
                val placesFragment =
                    childFragmentManager.findFragmentById(R.id.autocomplete_fragment) as AutocompleteSupportFragment
                placesFragment.view?.setBackgroundColor(Color.WHITE)
                Places.initialize(context, apiKey)
                // Only name and coordinates are requested, and the listener reads just the
                // coordinates.
                placesFragment.setPlaceFields(
                    listOf(
                        Place.Field.NAME,
                        Place.Field.LAT_LNG
                    )
                )
                placesFragment.setOnPlaceSelectedListener(placeSelectionListener)
                placesFragment.setActivityMode(AutocompleteActivityMode.OVERLAY)
            }
        }
    }

    private fun setLocation(latlng: LatLng) {
        onLocationSelected?.invoke(latlng)
        dismissSheet()
    }

    /**
     * Loads the map once, remembering whether the my-location layer should be enabled.
     */
    fun setMapVisibility(isVisible: Boolean) {
        // The load runs only while the map view is not in the activated state, and the permission
        // result is stored before the async map request.
        if (binding?.mapView?.isActivated != true) {

            pendingCurrentLocationVisibility = isVisible
            // Trigger map load
            binding?.mapView?.apply {
                onCreate(null)
                onResume()
                getMapAsync(this@MapFragment)
            }
        }
    }

    fun updateMarker() {
        val latLng = googleMap?.cameraPosition?.target ?: return
        // The new marker is added before the old one is removed, so exactly one marker remains
        // after each call; this repeats on every camera-move tick.
        newMarker = googleMap?.addMarker(
            MarkerOptions()
                .position(LatLng(latLng.latitude, latLng.longitude))
                .icon(BitmapDescriptorFactory.defaultMarker())
        )
        if (selectedMarker != null) {
            selectedMarker?.remove()
        }
        selectedMarker = newMarker
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        map.uiSettings?.isMyLocationButtonEnabled = true
        // Enabled only when the permission request granted some location access.
        googleMap?.isMyLocationEnabled = pendingCurrentLocationVisibility

        // Initial camera position
        val centerLocation = LatLng(24.1033273, 46.0391843)
        moveCamera(centerLocation)

        // Update the marker while the camera moves
        googleMap?.setOnCameraMoveListener {
            updateMarker()
        }
    }

    /**
     * updateMarker runs before the animation has moved the camera, and the move listener then
     * keeps the marker with the camera as it animates.
     */
    fun moveCamera(latLng: LatLng, zoom: Float = 6f) {
        googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
        updateMarker()
    }

    /** The map view's lifecycle is forwarded by hand (see setMapVisibility), so its map is released here, while the binding still holds it. */
    override fun onDestroyView() {
        binding?.mapView?.onDestroy()
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMapBinding {
        return FragmentMapBinding.inflate(inflater, container , false)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
