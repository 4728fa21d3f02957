/*
 * Backs a Quick Settings tile that shows and toggles the SOS setting. A click by a top-tier user
 * flips the setting, starts or stops AlertDetectorService, then calls refreshTile, which also runs
 * each time the tile starts listening.
 */
package com.telnoza.launcher;

import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import unnamed.BureauScreenKt;
import unnamed.MathUtils;
import unnamed.TierScreens;

public final class ZennTileService extends TileService {
    /**
     * A null tile means the tile is not currently bound, and nothing is updated.
     */
    public final void refreshTile() {
        Tile qsTile = getQsTile();
        if (qsTile == null) {
            return;
        }
        // The tile shows active only when both the top tier and the SOS setting hold; without the
        // top tier it reads inactive even if SOS is stored as on.
        boolean hasTopTier = TierScreens.hasTopTier(this);
        boolean sosActive = false;
        if (hasTopTier && BureauScreenKt.isSosEnabled(this)) {
            sosActive = true;
        }
        qsTile.setState(sosActive ? Tile.STATE_ACTIVE : Tile.STATE_INACTIVE);
        qsTile.setLabel("SOS Zenn");
        qsTile.setContentDescription(sosActive ? "SOS activé" : "SOS désactivé");
        qsTile.updateTile();
    }

    @Override
    public final void onClick() {
        super.onClick();
        // Without the top tier a click changes nothing, and the tile keeps its last state.
        if (TierScreens.hasTopTier(this)) {
            BureauScreenKt.setSosEnabled(this, !BureauScreenKt.isSosEnabled(this));
            // With SOS now on, only devices whose smallest width is under 600dp run the detector.
            boolean startDetector = BureauScreenKt.isSosEnabled(this) && getResources().getConfiguration().smallestScreenWidthDp < 600
                    && (MathUtils.isLargeScreen(this) || MathUtils.isFoldableDevice(this));
            // Example: enabling SOS on a 411dp device where isFoldableDevice is true starts the
            // detector; if isLargeScreen and isFoldableDevice are both false, the same intent goes
            // to stopService.
            Intent intent = new Intent(this, AlertDetectorService.class);
            if (startDetector) {
                startForegroundService(intent);
            } else {
                stopService(intent);
            }
            refreshTile();
        }
    }

    @Override
    public final void onStartListening() {
        super.onStartListening();
        refreshTile();
    }
}
