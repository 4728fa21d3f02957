/*
 * Builds the launcher's home desk in Compose and keeps its tiles, settings and small widgets in
 * the zenn_prefs preferences. BureauScreen loads the tile list once and merges the tiles' apps
 * into the app list. It hands both, with a set of remembered states, to BureauLayout, then draws
 * the overlays over the desk: calendar, settings, tile menu, open folder and app chooser, the last
 * drawn on top. moveTile and renameFolder replace the tiles state and write the "tiles" JSON right
 * after, so the screen and the stored list agree. The weather reloads whenever the weatherJob
 * state receives a new object, which refreshWeather supplies.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.drawable.toBitmap
import com.telnoza.launcher.MainActivity
import com.telnoza.launcher.R
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Locale

/**
 * The home desk between the two bars: the clock, the weather and the tiles, laid out by
 * BureauLayout; tapping the clock shows the month calendar over it.
 */
@Composable
fun BureauScreen(
    pinnedApps: List<AppEntry>,
    time: String,
    date: String,
    selectedTab: Int?,
    onTabSelect: (Int?) -> Unit,
    onAppClick: (Int?) -> Unit,
    onAppLongClick: () -> Unit,
    showGridTransition: Boolean,
    onToggleGridTransition: () -> Unit,
    forceShowText: Boolean,
    onToggleForceText: () -> Unit,
    onRenameApp: () -> Unit,
    onOpenSettings: () -> Unit,
    onPickGridItem: (String?) -> Unit,
    onPinApp: () -> Unit,
    onOpenDrawer: () -> Unit,
    openCreate: Boolean,
    isDrawerOpen: Boolean,
    modifier: Modifier = Modifier
) {
    val ctx = LocalContext.current
    val colors = LocalColors.current
    // Loaded from the preferences only on the first composition; after that the screen follows
    // this state, which moveTile and renameFolder replace and save together.
    val tiles = remember { mutableStateOf<List<Any?>>(loadTiles(ctx)) }
    // Rebuilt on every composition, so a newly pinned app or a tile edit shows at once; see
    // tileApps for how apps missing from the home lists are added.
    val effectiveList = tileApps(ctx, pinnedApps, tiles.value)
    val calendarOpen = remember { mutableStateOf(false) }
    // Remembered once so that it owns the mutableStateOf holders; its other arguments stay those
    // of the first composition.
    val layout = remember {
        BureauLayout(
            ctx, colors, effectiveList, time, date, onOpenDrawer, mutableStateOf(0), tiles, mutableStateOf(null),
            mutableStateOf(null), mutableStateOf(false), mutableStateOf(null), mutableStateOf(null), calendarOpen,
            mutableStateOf(false), mutableStateOf(null), mutableStateOf(emptySet()), mutableStateOf(0),
            mutableStateOf(null), mutableStateOf(false), mutableStateOf(null), mutableStateOf(false),
            mutableStateOf(false), mutableStateOf(null), mutableStateOf(null)
        )
    }
    // The layout keeps its states; the texts, apps and palette are the current ones.
    val current = BureauLayout(
        ctx, colors, effectiveList, time, date, onOpenDrawer, layout.largeFontKey, tiles, layout.draggedTile,
        layout.dragTarget, layout.reorderMode, layout.menuTile, layout.detailTile, calendarOpen, layout.settingsOpen,
        layout.filterQuery, layout.selectedIds, layout.clockKey, layout.weather, layout.weatherLoading,
        layout.weatherJob, layout.weatherDetailOpen, layout.weatherConfigOpen, layout.gridScroll, layout.gridLayout
    )
    // Remembered so one launcher, with the location request code, serves every weather run; ctx
    // must be an Activity or the cast throws.
    val launcher = remember { ActivityLauncher(ctx as Activity, REQUEST_LOCATION) }
    // The app chooser's request: a tile index (the app goes on that tile) or a folder (it is added).
    val pick = remember { mutableStateOf<Any?>(null) }
    // The system and user lists are read from the loader's state flows, so a change to either
    // recomposes here. They are joined and sorted by AppComparator(0) into a fresh list on each
    // composition.
    val installed = ArrayList(
        (LauncherAppsLoader.systemAppsStateSource.collectAsState().value +
            LauncherAppsLoader.userAppsStateSource.collectAsState().value).sortedWith(AppComparator(0))
    )
    // The weather job runs when the desk shows, and again for each new value of weatherJob.
    LaunchedEffect(layout.weatherJob.value) {
        // The first composition starts this once. Each refreshWeather call puts a new Any() into
        // weatherJob, which cancels the running effect and starts it again.
        refreshWeather(ctx, launcher, {}, layout.weatherLoading, layout.weather)
    }
    BoxWithConstraints(modifier) {
        // The desk is composed first, so every overlay below is drawn over it. Among the overlays
        // a later one covers an earlier one, so the app chooser sits above an open folder.
        current(this)
        // Counts as a tablet only in landscape (wider than tall), with the tablet tier unlocked
        // and a smallest width of at least 600 dp. A 1280×800 dp landscape screen with an 800 dp
        // smallest width qualifies; a sideways phone with 400 dp does not. On a tablet the
        // calendar scrim is not drawn.
        val tablet = maxWidth > maxHeight && TierScreens.isTabletUnlocked(ctx) && androidx.compose.ui.platform.LocalConfiguration.current.smallestScreenWidthDp >= 600
        if (calendarOpen.value && !tablet) {
            Scrim({ calendarOpen.value = false }) { CalendarMiniTile(Modifier.width(320.dp).padding(16.dp)) }
        }
        // The overlay creates its states when it enters composition and loses them when
        // settingsOpen turns false.
        if (layout.settingsOpen.value) BureauSettingsOverlay(layout, installed)
        // menuTile holds either a cell index or an app tile's package; TileMenu resolves either to
        // a position.
        if (layout.menuTile.value != null) TileMenu(ctx, tiles, layout.menuTile, layout.detailTile, pick)
        (layout.detailTile.value as? Folder)?.let { FolderOverlay(it, ctx, tiles, installed, layout.detailTile, pick) }
        // An Int request names the cell that receives the chosen app, and a Folder request adds
        // the app to that folder. With null no chooser is drawn. Dismissing clears pick in either
        // case.
        when (val request = pick.value) {
            is Int -> TilePicker(installed, ScopedActionLambda(request, ctx, { _: Any? -> pick.value = null }, tiles)) { pick.value = null }
            is Folder -> TilePicker(installed, DispatchLambda(request, ctx, tiles, layout.detailTile, pick, 2)) { pick.value = null }
        }
    }
}

/** The tiles' apps: the home lists, plus each tiled app that they lack, read from the PackageManager. */
private fun tileApps(ctx: Context, apps: List<AppEntry>, tiles: List<Any?>): ArrayList<AppEntry> {
    // Starts from a copy of the home list so the caller's list is never changed; entries are only
    // appended.
    val out = ArrayList(apps)
    for (tile in tiles) {
        // Folders, the hub and null cells carry no package and are passed over.
        val pkg = (tile as? AppTile)?.packageName ?: continue
        // An app already in the list keeps its entry, so two tiles holding the same package never
        // add it twice.
        if (out.any { it.packageName == pkg }) continue
        // A package that is no longer installed throws NameNotFoundException and gets no entry.
        // drawAppTile then shows the last segment of its package name.
        val label = try {
            ctx.packageManager.getApplicationInfo(pkg, 0).loadLabel(ctx.packageManager).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            continue
        }
        // A label already known to AppLabelRegistry wins over the PackageManager's.
        out.add(AppEntry(pkg, AppLabelRegistry.labelsByPackage[pkg] ?: label, null, false))
    }
    return out
}

// ━━━ TILES ━━━

/** A tile holding one app. */
data class AppTile(@JvmField val packageName: String) : ListItem()

/**
 * Reads the JSON array stored under "tiles"; when the key is absent the text is "[]" and the list
 * is empty. A missing field makes getString throw JSONException, so one malformed entry fails the
 * whole load.
 */
fun loadTiles(context: Context): List<ListItem> {
    val array = JSONArray(prefs(context).getString("tiles", "[]"))
    return List(array.length()) { i ->
        val o = array.getJSONObject(i)
        // Any type other than folder or hub, "app" included, becomes an AppTile read from
        // "package"; an empty package is an empty cell.
        when (o.getString("type")) {
            "folder" -> {
                val apps = o.getJSONArray("apps")
                // The folder's app packages, in their stored order.
                Folder(o.getString("id"), o.getString("name"), List(apps.length()) { apps.getString(it) })
            }
            "hub" -> EmptyLayoutSpec.INSTANCE
            else -> AppTile(o.getString("package"))
        }
    }
}

/**
 * Writes the inverse of loadTiles, element by element in list order, and replaces the stored
 * array.
 */
fun saveTiles(context: Context, tiles: List<*>) {
    val array = JSONArray()
    for (tile in tiles) {
        // Anything that is neither a folder nor the hub is stored as an app. A non-AppTile element
        // such as null gets the package "", which loadTiles reads back as an empty cell.
        array.put(
            when (tile) {
                is Folder -> JSONObject().put("type", "folder").put("id", tile.id).put("name", tile.name).put("apps", JSONArray(tile.apps))
                is EmptyLayoutSpec -> JSONObject().put("type", "hub")
                else -> JSONObject().put("type", "app").put("package", (tile as? AppTile)?.packageName ?: "")
            }
        )
    }
    // apply() writes asynchronously, so the caller's state change is already visible before the
    // write reaches disk.
    prefs(context).edit().putString("tiles", array.toString()).apply()
}

/** Each tile's display (0 label, 1 icon, else both), comma-joined in tile_display. */
fun saveTileDisplay(context: Context, display: List<*>) {
    // Every entry must be an integer, because tileGrid reads them back with split(",") and
    // toInt(), which throws on anything else.
    prefs(context).edit().putString("tile_display", display.joinToString(",")).apply()
}

/** Moves the tile at from to the cell at to, and saves the new order. */
fun moveTile(context: Context, tiles: MutableState<List<Any?>>, from: Int, to: Int) {
    // Works on a copy; the state keeps its old list until the new one is assigned, and that
    // assignment triggers recomposition.
    val list = tiles.value.toMutableList()
    // A from outside the list, or a negative to, leaves both the state and the preferences
    // unchanged.
    if (from !in list.indices || to < 0) return
    // A tile dropped on an empty cell past the end fills the cells before it with empty tiles.
    while (list.size <= to) list.add(AppTile(""))
    // The tile is removed first, then inserted, so [A, B, C] from 0 to 2 gives [B, C, A]. From 0
    // to 5 on three tiles, the list is first padded to [A, B, C, e, e, e]. Removal leaves five
    // entries, and A is then appended at index 5: [B, C, e, e, e, A].
    list.add(to, list.removeAt(from))
    tiles.value = list
    // Saved on every move, so a restart restores the new order.
    saveTiles(context, list)
}

/** The drag of a tile, handed from the grid to its tiles. */
class TileDrag(val onStart: () -> Unit, val onDrag: (PointerInputChange, Offset) -> Unit, val onEnd: () -> Unit)

/**
 * Defaults to null, so a tile composed outside tileGrid's provider gets no drag, and its drag
 * callbacks do nothing.
 */
val LocalTileDrag = staticCompositionLocalOf<TileDrag?> { null }

/** The drag offset so far, boxed for DragSnapHandler. */
fun offsetValue(state: MutableState<*>): Any = state.value as Offset

/** The centre of the cell at index in a grid of columns, boxed for DragSnapHandler. */
fun gridOffset(cellSize: Float, spacing: Float, columns: Int, index: Int): Any =
    Offset(cellSize / 2f + (index % columns) * (cellSize + spacing), cellSize / 2f + (index / columns) * (cellSize + spacing))

/** Offset's operators for Java, on boxed offsets. */
object OffsetMath {
    // Offset is a value class, so Java sees it only as a boxed Any. Each helper casts back and
    // throws ClassCastException on any other type.
    @JvmStatic fun plus(a: Any, b: Any): Any = (a as Offset) + (b as Offset)
    @JvmStatic fun x(a: Any?): Float = (a as Offset).x
    @JvmStatic fun y(a: Any?): Float = (a as Offset).y
    @JvmStatic fun of(x: Float, y: Float): Any = Offset(x, y)
    // The squared distance skips the square root, which is enough to compare which cell centre
    // lies nearest.
    @JvmStatic fun distanceSquared(a: Any, b: Any): Float = ((a as Offset) - (b as Offset)).getDistanceSquared()
}

/**
 * The tile grid: tile_count cells, the stored tiles in them. A long press on a tile starts a drag
 * that drops it on the nearest cell.
 */
@Composable
fun tileGrid(
    gridScroll: MutableState<Any?>,
    effectiveList: ArrayList<*>,
    tiles: MutableState<List<Any?>>,
    ctx: Context,
    dragTarget: MutableState<Any?>,
    draggedTile: MutableState<Any?>,
    menuTile: MutableState<Any?>,
    reorderMode: MutableState<Boolean>,
    gridLayout: MutableState<Any?>,
    detailTile: MutableState<Any?>,
    modifier: Modifier,
    columns: Int,
    maxTileWidth: Dp
) {
    // Read once while the grid stays composed; it defaults to 4 cells.
    val count = remember { mutableStateOf(prefs(ctx).getInt("tile_count", 4)) }
    // Without a stored tile_display, each of 64 cells gets 2, which shows both icon and label.
    val display = remember { mutableStateOf(prefs(ctx).getString("tile_display", null)?.split(",")?.map { it.toInt() } ?: List(64) { 2 }) }
    // -1 means no pressed cell. onStart indexes keys with it, so by then it must hold a cell index
    // from 0 until count.
    val dragFrom = remember { mutableStateOf(-1) }
    @Suppress("UNCHECKED_CAST")
    val items = tiles as MutableState<List<ListItem>>
    val density = LocalDensity.current
    // Each cell's key for DragSnapHandler: the tile's key (MultiplexFunction kind 6), or "#index"
    // for an empty cell.
    val keys = remember {
        // Recomputed when count or tiles change. With count 4 and two stored tiles, cells 2 and 3
        // get "#2" and "#3". A cell whose tile yields an empty key also gets its "#index".
        derivedStateOf { List(count.value) { tiles.value.getOrNull(it)?.let { tile -> MultiplexFunction(6)(tile) as String }?.ifEmpty { null } ?: "#$it" } }
    }
    BoxWithConstraints(modifier) {
        // The 10 dp gap in pixels, matching the gaps subtracted in the cell size below.
        val spacing = with(density) { 10.dp.toPx() }
        // The width minus the gaps is split evenly, then held to at least 64 dp and at most
        // maxTileWidth, the upper bound applied last. For 360 dp and 4 columns: (360 − 30) / 4 =
        // 82.5 dp, and with a maxTileWidth of 72 dp the cell is 72 dp.
        val cell = with(density) { ((maxWidth - 10.dp * (columns - 1)) / columns).coerceAtLeast(64.dp).coerceAtMost(maxTileWidth).toPx() }
        // Rebuilt when the cell size, spacing or columns change, so DragSnapHandler always
        // measures with the current geometry. onStart records the dragged cell's key and resets
        // the layout offset, and onDrag is handed dragTarget to set. onEnd either moves the tile
        // or opens its menu, then clears every drag state.
        @Suppress("UNCHECKED_CAST")
        val drag = remember(cell, spacing, columns) { TileDrag(
            onStart = {
                draggedTile.value = keys.value[dragFrom.value]
                gridLayout.value = Offset.Zero
                reorderMode.value = true
            },
            onDrag = DragSnapHandler(cell, spacing, gridLayout, keys, draggedTile, columns, dragTarget) as (PointerInputChange, Offset) -> Unit,
            onEnd = {
                val to = dragTarget.value as Int?
                if (to != null && dragFrom.value >= 0) moveTile(ctx, tiles, dragFrom.value, to)
                // A long press that moves the tile nowhere opens the tile's menu.
                else if (dragFrom.value >= 0) menuTile.value = dragFrom.value
                draggedTile.value = null
                dragTarget.value = null
                reorderMode.value = false
                // No gesture is under way now, so a detector cancelled when the grid changes opens no menu.
                dragFrom.value = -1
            }
        ) }
        // Each tile composed inside TileGridContent reads this drag through LocalTileDrag.
        CompositionLocalProvider(LocalTileDrag provides drag) {
            @Suppress("UNCHECKED_CAST")
            TileGridContent(
                columns, maxTileWidth, count, effectiveList as ArrayList<AppEntry>, items, ctx, detailTile as MutableState<Folder?>,
                dragFrom, mutableStateOf(null), mutableStateOf(false), display, menuTile as MutableState<String>
            )
        }
    }
}

/**
 * Falls back to "BOTH" both when the key is absent and when null was stored.
 */
fun getGlobalDisplayMode(context: Context): String = prefs(context).getString("tile_display_mode", "BOTH") ?: "BOTH"

/** A label double tap hands the tile's package on. */
fun labelDoubleTapAction(token: String, context: Context, onIconTapAction: (String) -> Unit): () -> Unit = { onIconTapAction(token) }

/** A double tap on a tile label: a short buzz, then the tile's label action runs (state turns true). */
fun onTileDoubleTap(scope: CoroutineScope, state: MutableState<Boolean>, context: Context) {
    // Launched in the tile's scope so the buzz runs outside the gesture handler; vibrate2 itself
    // does not read tile_vibration.
    scope.launch {
        vibrate2(context)
        // Setting true wakes drawAppTile's LaunchedEffect, which runs the label action and sets
        // the flag back to false.
        state.value = true
    }
}

/** The app's icon: the loader's, else the PackageManager's, else the system's default icon. */
fun getAppIcon(context: Context, packageName: String): ImageBitmap = AppLabelRegistry.loadIcon(packageName) ?: try {
    context.packageManager.getApplicationIcon(packageName)
} catch (e: PackageManager.NameNotFoundException) {
    // A package that is not installed still gets an icon: the platform's default activity icon.
    context.packageManager.defaultActivityIcon
}.toBitmap(96, 96).asImageBitmap()

/**
 * One app tile: icon and label per the display mode (0 label, 1 icon, else both), its border 1 to
 * 3 dp per the tile border setting. A tap buzzes (DelayedActionFunction, with tile vibration on),
 * opens the app and counts the launch; an empty cell shows a plus.
 */
@Composable
fun drawAppTile(
    token: String,
    apps: ArrayList<AppEntry>,
    globalMode: Int,
    onIconLongPressStart: () -> Unit,
    onLabelDoubleTap: () -> Unit,
    tileSize: Dp,
    labelFontSize: TextUnit,
    modifier: Modifier
) {
    val ctx = LocalContext.current
    val colors = LocalColors.current
    val drag = LocalTileDrag.current
    // Null when the tile's package has no entry in apps, which includes every empty tile.
    val app = apps.firstOrNull { it.packageName == token }
    // Remembered per token, so each package's icon is looked up once; an empty cell gets none.
    val icon = remember(token) { if (token.isEmpty()) null else getAppIcon(ctx, token) }
    val scope = rememberCoroutineScope()
    val labelDoubleTapped = remember { mutableStateOf(false) }
    // Keyed on the flag: a true runs the action and resets the flag. The reset relaunches the
    // effect with false, which does nothing, so each double tap runs the action once.
    LaunchedEffect(labelDoubleTapped.value) {
        if (labelDoubleTapped.value) {
            onLabelDoubleTap()
            labelDoubleTapped.value = false
        }
    }
    // The border reads tile_border_width on every composition: 0 gives 1 dp and 2 gives 3 dp.
    BoxWithConstraints(
        modifier.clip(RoundedCornerShape(colors.cornerRadius.dp)).background(colors.surface)
            .border((prefs(ctx).getInt("tile_border_width", 0) + 1).dp, colors.border, RoundedCornerShape(colors.cornerRadius.dp))
            .pointerInput(token) {
                // A tap on the + of an empty tile opens its menu, as a long press does.
                detectTapGestures(onTap = { if (token.isNotEmpty()) DelayedActionFunction(ctx, LaunchPackageAction(ctx, token, 1), 0).invoke() else { onIconLongPressStart(); drag?.onEnd?.invoke() } })
            }
            .pointerInput(token, drag) {
                // A drag starts only after a long press, so plain taps reach the tap detector
                // above. onIconLongPressStart runs before drag.onStart. A cancel ends like a drop,
                // so a target already set still moves the tile. The detector restarts when the
                // drag object is rebuilt.
                detectDragGesturesAfterLongPress(
                    onDragStart = { onIconLongPressStart(); drag?.onStart?.invoke() },
                    onDrag = { change, amount -> drag?.onDrag?.invoke(change, amount) },
                    onDragEnd = { drag?.onEnd?.invoke() },
                    onDragCancel = { drag?.onEnd?.invoke() }
                )
            },
        contentAlignment = Alignment.Center
    ) {
        // An app tile whose package is missing from apps shows the name from labelFromKey; an
        // empty tile shows "+".
        if (app == null) {
            Text(if (token.isEmpty()) "+" else labelFromKey(token), color = colors.textHint, fontSize = labelFontSize)
        } else {
            // Mode 0 hides the icon and mode 1 the label; any other value shows both. The content
            // has its own tap handler for the label's double tap.
            AppTileItemContent(globalMode != 0, icon, monoIconFilter(ctx), app, globalMode != 1, colors, false, Modifier.pointerInput(token, TileTapHandler(scope, labelDoubleTapped, ctx)))
        }
    }
}

/** The stand-in icon of an app without one: its initial on an accent square. */
@Composable
fun FallbackAppIcon(label: String, size: Dp) {
    val colors = LocalColors.current
    // The corners are a fifth of size, so 48 dp gives 9.6 dp corners.
    Box(Modifier.size(size).clip(RoundedCornerShape(size / 5f)).background(colors.accent), contentAlignment = Alignment.Center) {
        // The initial is 45% of size, 21.6 sp at 48 dp; an empty label shows nothing.
        Text(label.take(1).uppercase(), color = colors.onAccent, fontSize = (size.value * 0.45f).sp, fontWeight = FontWeight.SemiBold)
    }
}

/** A folder tile: the 2×2 preview of its apps (FolderMiniGridContent) over its name; a tap opens it. */
@Composable
fun FolderTileCard(
    folder: Folder,
    fontSize: TextUnit,
    onOpen: () -> Unit,
    onLongPress: () -> Unit,
    onVibrate: () -> Unit,
    onHighlight: () -> Unit,
    onRename: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val ctx = LocalContext.current
    val colors = LocalColors.current
    // Uses at most the first four packages and is re-read only when the folder's app list changes;
    // each entry must be a String.
    val icons = remember(folder.apps) { folder.apps.take(4).map { getAppIcon(ctx, it as String) } }
    Column(
        modifier.clip(RoundedCornerShape(colors.cornerRadius.dp)).background(colors.surfaceVariant)
            .pointerInput(folder) { detectTapGestures(onTap = { onOpen() }, onLongPress = { onVibrate(); onLongPress(); onHighlight() }) }
            .padding(8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The preview takes the height left over, so the name below stays visible.
        BoxWithConstraints(Modifier.weight(1f), contentAlignment = Alignment.Center) { FolderMiniGridContent(icons, colors, monoIconFilter(ctx)) }
        Text(folder.name, color = colors.text, fontSize = fontSize, textAlign = TextAlign.Center, maxLines = 2)
    }
}

/** The label of an app known only by its package: the package's last part. */
fun labelFromKey(key: String): String = key.substringAfterLast('.')

/**
 * The tile menu, for the tile in menuTile (its index, or the package of an app tile): choose its
 * app (FolderCreateAction mode 1 clears the tile and opens the chooser) or make a folder there
 * (mode 0, which opens it).
 */
@Composable
fun TileMenu(ctx: Context, tiles: MutableState<List<Any?>>, menuTile: MutableState<Any?>, detailTile: MutableState<Any?>, pick: MutableState<Any?>) {
    val colors = LocalColors.current
    // An Int is the cell itself. A package is looked up among the app tiles, giving -1 when no
    // tile holds it.
    val at = menuTile.value as? Int ?: tiles.value.indexOfFirst { (it as? AppTile)?.packageName == menuTile.value }
    // A tap outside the menu only closes it; the tile keeps its content.
    Scrim({ menuTile.value = null }) {
        Column(Modifier.width(300.dp).clip(RoundedCornerShape(colors.cornerRadius.dp)).background(colors.card).padding(8.dp)) {
            // The first action hands the chooser request to pick through its callback. Both
            // actions receive menuTile so they can close the menu.
            for ((label, action) in listOf(
                "Choisir une application" to FolderCreateAction(at, ctx, { pick.value = it; Unit }, tiles, menuTile),
                "Créer un dossier" to FolderCreateAction(at, ctx, tiles, detailTile, menuTile)
            )) {
                // The whole row width is clickable, with the padding inside the click area.
                Text(label, color = colors.text, fontSize = 18.sp, modifier = Modifier.fillMaxWidth().clickable { action.invoke() }.padding(16.dp))
            }
        }
    }
}

/** The app chooser: the installed apps, each a row with a "+" (LambdaDispatcher kind 17); a row hands its package to onPick. */
@Composable
fun TilePicker(apps: List<AppEntry>, onPick: Function1<*, *>, onDismiss: () -> Unit) {
    val colors = LocalColors.current
    // A tap outside the list calls onDismiss; the rows come from LambdaDispatcher, cast to the
    // LazyColumn builder.
    Scrim(onDismiss) {
        @Suppress("UNCHECKED_CAST")
        LazyColumn(
            Modifier.fillMaxWidth(0.9f).fillMaxHeight(0.8f).clip(RoundedCornerShape(colors.cornerRadius.dp)).background(colors.card).padding(8.dp),
            content = LambdaDispatcher(apps, onPick, colors, 17) as LazyListScope.() -> Unit
        )
    }
}

/**
 * The open folder (detailTile): its name (a tap renames it), the A–Z sort (ActionLambda kind 1)
 * and the add tile (SwitchComposeLambda kind 1) over its apps (FolderGridContent): a tap launches
 * and counts one, a drag reorders them, a drag up marks one that a tap on the mark takes out.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FolderOverlay(folder: Folder, ctx: Context, tiles: MutableState<List<Any?>>, apps: ArrayList<AppEntry>, detailTile: MutableState<Any?>, pick: MutableState<Any?>) {
    val colors = LocalColors.current
    val renaming = remember { mutableStateOf(false) }
    val sorted = remember { mutableStateOf(false) }
    // Read from detailTile rather than folder, so an update that stores a new Folder there shows
    // at once. When detailTile holds no folder, the list is empty.
    val folderApps = remember { derivedStateOf { ((detailTile.value as? Folder)?.apps ?: emptyList<String>()) as List<String> } }
    // Drag bookkeeping shared with FolderGridContent; all of it starts empty.
    val dragKey = remember { mutableStateOf<String?>(null) }
    val draggedKey = remember { mutableStateOf<String?>(null) }
    val hoverIndex = remember { mutableStateOf<Int?>(null) }
    val dragOffset = remember { mutableStateOf<Offset?>(null) }
    val targetIndex = remember { mutableStateOf<Int?>(null) }
    // Built anew each composition with the current folder. The grid's remove and reorder callbacks
    // both hand it a whole new app list.
    val update = ItemUpdateAction(ctx, tiles, folder, detailTile, 2)
    // A tap on the veil closes the folder by clearing detailTile.
    Scrim({ detailTile.value = null }) {
        // The empty tap detector on the panel consumes taps, so a tap inside it never reaches the
        // veil's clickable and never closes the folder.
        Column(
            Modifier.fillMaxWidth(0.9f).fillMaxHeight(0.8f).clip(RoundedCornerShape(colors.cornerRadius.dp)).background(colors.card)
                .pointerInput(Unit) { detectTapGestures { } }.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Only the name area, which takes the row's free width, starts a rename.
                Text(folder.name, color = colors.text, fontSize = 22.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f).clickable { renaming.value = true })
                // The accent colour marks the list as sorted; ActionLambda is given sorted so it
                // can track that.
                Text("A–Z", color = if (sorted.value) colors.accent else colors.textSecondary, modifier = Modifier.clickable { ActionLambda(update, folder, sorted, apps, 1).invoke() }.padding(8.dp))
                (SwitchComposeLambda(folder, ctx, colors, { pick.value = folder }, 1) as @Composable () -> Unit)()
            }
            BoxWithConstraints(Modifier.weight(1f)) {
                // The remove callback drops the first occurrence of the package. The reorder
                // callback stores the list it receives as it is.
                FolderGridContent(
                    LocalDensity.current, folderApps, dragKey, apps, colors, { LaunchPackageAction(ctx, it, 1).invoke() },
                    { update.invoke(folderApps.value - it) }, { update.invoke(it) }, draggedKey, hoverIndex, dragOffset, targetIndex, monoIconFilter(ctx)
                )(this)
            }
        }
    }
    // Drawn after the folder's veil, so the rename dialog covers it; closing the dialog returns to
    // the open folder.
    if (renaming.value) {
        // The rename: OK (ActionLambda kind 2) or the keyboard's Done (ScopedActionLambda kind 2)
        // submits the trimmed name, a blank one keeps the folder's name (ItemUpdateAction kind 0).
        val text = remember { mutableStateOf(folder.name) }
        val rename = ItemUpdateAction(ctx, tiles, folder, detailTile, 0)
        // close only hides the dialog; the folder stays open.
        val close = { renaming.value = false }
        Scrim(close) {
            // The same empty tap detector keeps taps inside the dialog from reaching its veil.
            Column(
                Modifier.width(300.dp).clip(RoundedCornerShape(colors.cornerRadius.dp)).background(colors.card)
                    .pointerInput(Unit) { detectTapGestures { } }.padding(16.dp),
                horizontalAlignment = Alignment.End
            ) {
                // singleLine with ImeAction.Done makes the keyboard's action key submit the name
                // instead of adding a line.
                OutlinedTextField(
                    text.value, { text.value = it }, textStyle = TextStyle(color = colors.text), singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(onDone = ScopedActionLambda(rename, { close() }, text, folder) as KeyboardActionScope.() -> Unit)
                )
                Text("OK", color = colors.accent, fontWeight = FontWeight.SemiBold, modifier = Modifier.clickable { ActionLambda(rename, close, text, folder).invoke() }.padding(12.dp))
            }
        }
    }
}

/** The desk's overlays stand over this veil, centred; a tap on it dismisses them. */
@Composable
private fun Scrim(onDismiss: () -> Unit, content: @Composable BoxScope.() -> Unit) = Box(
    Modifier.fillMaxSize().background(LocalColors.current.background.copy(alpha = 0.85f)).clickable(onClick = onDismiss),
    contentAlignment = Alignment.Center, content = content
)

/** The hub tile. */
@Composable
fun renderHubTile(onClick: () -> Unit, onLongPress: () -> Unit, tileSize: Dp, modifier: Modifier = Modifier) {
    val colors = LocalColors.current
    Box(
        modifier.clip(RoundedCornerShape(colors.cornerRadius.dp)).background(colors.accent)
            .pointerInput(Unit) { detectTapGestures(onTap = { onClick() }, onLongPress = { onLongPress() }) },
        contentAlignment = Alignment.Center
    ) {
        // The text size follows the tile at 18% of tileSize, so a 100 dp tile gets 18 sp.
        Text("Hub", color = colors.onAccent, fontSize = (tileSize.value * 0.18f).sp, fontWeight = FontWeight.SemiBold)
    }
}

/** A short buzz (30 ms unless told); callers that follow the tile vibration setting check it first. */
fun vibrate2(context: Context, millis: Long = 30L) {
    // If the device offers no Vibrator service, nothing happens; the default amplitude leaves the
    // strength to the device.
    context.getSystemService(Vibrator::class.java)?.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
}

/** Opens the clock app: the first of the known clock packages that can be launched. */
fun openClockApp(context: Context) {
    // The packages are tried in order, and the first with a launch intent opens. If none has one,
    // nothing happens.
    listOf("com.google.android.deskclock", "com.sec.android.app.clockpackage", "com.android.deskclock")
        .firstOrNull { context.packageManager.getLaunchIntentForPackage(it) != null }
        ?.let { launchPackage(context, it) }
}

fun renameFolder(context: Context, items: MutableState<List<ListItem>>, folder: Folder, newName: String) {
    // Only the folder whose id matches is replaced, by a copy carrying newName; the other tiles
    // and their order are kept.
    val renamed = items.value.map { if (it is Folder && it.id == folder.id) Folder.`copy$default`(it, newName, null, 4) else it }
    items.value = renamed
    // The new list is saved right away, as moveTile does.
    saveTiles(context, renamed)
}

// ━━━ CLOCK, WEATHER, CALENDAR ━━━

/**
 * The clock: the time, large, over the date; a tap opens the calendar. The "flip" clock_style
 * shows the time as a flip clock (ClickableBoxContent).
 */
@Composable
fun clockTile(clockText: String, dateText: String, compact: Boolean, bigSize: Boolean = false, onTap: () -> Unit) {
    val colors = LocalColors.current
    // Read on every composition, so a clock_style change shows the next time this clock is
    // composed.
    val flip = prefs(LocalContext.current).getString("clock_style", "") == "flip"
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(colors.cornerRadius.dp)).clickable(onClick = onTap).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The flip face is composed in place with the current composer and is given clockText as
        // both texts. In plain text, bigSize gives 72 sp even when compact is also set; compact
        // alone gives 48 sp, otherwise 64 sp.
        if (flip) ClickableBoxContent(colors, { onTap() }, clockText, clockText).invoke(null, 0, currentComposer, 0)
        else Text(clockText, color = colors.text, fontSize = if (bigSize) 72.sp else if (compact) 48.sp else 64.sp, fontWeight = FontWeight.Light)
        // The date is 15 sp when compact and 18 sp otherwise.
        Text(dateText, color = colors.textSecondary, fontSize = if (compact) 15.sp else 18.sp)
    }
}

/**
 * The flip clock's face: each character of newText on its own card, large when fontSize. With
 * animate, a character that differs from oldText's slides in (MultiplexFunction kind 27).
 */
@Composable
fun flipClockBody(oldText: String, newText: String, fontSize: Boolean, animate: Boolean, modifier: Modifier, colorScheme2: LauncherColors, slot1: Boolean) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally)) {
        // Each character gets its own AnimatedContent, so only the changed ones move. From "12:59"
        // to "13:00", positions 1, 3 and 4 animate. A position past the end of oldText counts as
        // changed.
        newText.forEachIndexed { i, char ->
            AnimatedContent(char, transitionSpec = {
                if (animate && oldText.getOrNull(i) != char) MultiplexFunction(27)(this) as ContentTransform
                else EnterTransition.None togetherWith ExitTransition.None
            }) { shown ->
                Text(
                    shown.toString(), color = colorScheme2.text, fontSize = if (fontSize) 56.sp else 40.sp,
                    modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(colorScheme2.surfaceVariant).padding(horizontal = 8.dp)
                )
            }
        }
    }
}

/** The clock and the weather in one tile, for the narrow landscape column. */
@Composable
fun clockWeatherTile(
    clockText: String,
    dateText: String,
    weather: WeatherInfo?,
    loading: Boolean,
    onTap: () -> Unit,
    onOpenDetail: () -> Unit,
    onOpenConfig: () -> Unit
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // Always compact, so the time here is 48 sp.
        clockTile(clockText, dateText, compact = true, onTap = onTap)
        // Its caller hands it no refresh, so a tap on this weather runs nothing.
        weatherTile(weather, loading, compact = true, onRefresh = {}, onOpenDetail = onOpenDetail, onOpenConfig = onOpenConfig)
    }
}

/**
 * The weather tile: WeatherTileContent, in one row when compact, large when bigSize (its height
 * then comes from the modifier). A tap runs the weather job again. onOpenDetail and onOpenConfig
 * are not called: the tree has no weather detail or setup view for them to open.
 */
@Composable
fun weatherTile(
    weather: WeatherInfo?,
    loading: Boolean,
    compact: Boolean,
    bigSize: Boolean = false,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
    onOpenDetail: () -> Unit,
    onOpenConfig: () -> Unit
) {
    val colors = LocalColors.current
    // Read here in composition so the semantics block, which cannot call stringResource, can use
    // it.
    val description = stringResource(R.string.weather_tile_desc)
    // With bigSize the caller's modifier sets the height; otherwise it is 88 dp when compact and
    // 160 dp when not.
    BoxWithConstraints(
        (if (bigSize) modifier else modifier.height(if (compact) 88.dp else 160.dp)).fillMaxWidth()
            .clip(RoundedCornerShape(colors.cornerRadius.dp))
            .clickable(role = Role.Button, onClick = onRefresh)
            .semantics { contentDescription = description }
    ) {
        // Drawn inside the constraints box so the content can size itself to the tile.
        WeatherTileContent(loading, weather, bigSize, colors)(this)
    }
}

/** Gives the button role, for the semantics blocks written in Java (Role's setter is mangled for Java). */
fun setButtonRole(receiver: SemanticsPropertyReceiver) {
    receiver.role = Role.Button
}

/** Runs the weather job again: a new value in weatherJob restarts BureauScreen's weather effect. */
fun refreshWeather(ctx: Context, effectiveList: ArrayList<*>, weatherJob: MutableState<Any?>) {
    // A new Any() never equals the previous key, so every call restarts the effect, even when
    // nothing else has changed.
    weatherJob.value = Any()
}

/**
 * The month calendar: today marked, arrows to the months before and after; a day opens the
 * calendar app at that date.
 */
@Composable
fun CalendarMiniTile(modifier: Modifier = Modifier) {
    val ctx = LocalContext.current
    val colors = LocalColors.current
    // Captured once when the calendar enters composition; the day it marks is that day.
    val today = remember { Calendar.getInstance() }
    val year = remember { mutableStateOf(today.get(Calendar.YEAR)) }
    val month = remember { mutableStateOf(today.get(Calendar.MONTH)) }
    // clear() resets every field first, so the current hour and minute do not carry into the
    // first-of-month date.
    val first = Calendar.getInstance().apply { clear(); set(year.value, month.value, 1) }
    // The leading blanks of a Monday-first week. DAY_OF_WEEK is 1 for Sunday, so Sunday gives (1 +
    // 5) % 7 = 6, Monday gives 0 and Saturday gives 5.
    val blanks = (first.get(Calendar.DAY_OF_WEEK) + 5) % 7
    // Between 28 and 31, depending on the month and on leap years.
    val days = first.getActualMaximum(Calendar.DAY_OF_MONTH)
    Column(
        modifier.clip(RoundedCornerShape(colors.cornerRadius.dp)).background(colors.card).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The arrows change the month and year states through DatePickerActions; the grid
            // below reads the new values on recomposition.
            Text("‹", color = colors.text, fontSize = 22.sp, modifier = Modifier.clickable { DatePickerActions(3, year, month).invoke() }.padding(horizontal = 12.dp))
            // The month's long French name, followed by the year.
            Text(
                first.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.FRENCH) + " " + year.value,
                color = colors.text, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center,
                modifier = Modifier.weight(1f)
            )
            Text("›", color = colors.text, fontSize = 22.sp, modifier = Modifier.clickable { DatePickerActions(4, year, month).invoke() }.padding(horizontal = 12.dp))
        }
        // The number of rows, rounded up: a 31-day month starting on a Sunday has 6 blanks, and (6
        // + 31 + 6) / 7 = 6 rows.
        for (week in 0 until (blanks + days + 6) / 7) {
            Row {
                for (d in 0 until 7) {
                    // This cell's day number; values below 1 or above days fall in the blank cells
                    // and draw nothing.
                    val day = week * 7 + d - blanks + 1
                    // Marked only when day, month and year all match today.
                    val isToday = day == today.get(Calendar.DAY_OF_MONTH) && month.value == today.get(Calendar.MONTH) && year.value == today.get(Calendar.YEAR)
                    Box(Modifier.weight(1f).height(36.dp), contentAlignment = Alignment.Center) {
                        if (day in 1..days) {
                            Text(
                                "$day", color = if (isToday) colors.onAccent else colors.text, fontSize = 15.sp, textAlign = TextAlign.Center,
                                maxLines = 1, softWrap = false,
                                modifier = Modifier.clip(RoundedCornerShape(50)).background(if (isToday) colors.accent else Color.Transparent)
                                    .clickable {
                                        // Calendar.getInstance() keeps the current time of day;
                                        // only the year, month and day are set.
                                        val at = Calendar.getInstance().apply { set(year.value, month.value, day) }
                                        NotificationClickHandler(8, at, ctx).invoke()
                                    }.padding(horizontal = 4.dp, vertical = 6.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The settings gear; its contentDescription, "Réglages", is what screen readers announce.
 */
@Composable
fun GearIcon(color: Color, modifier: Modifier = Modifier) {
    Icon(Icons.Default.Settings, contentDescription = "Réglages", tint = color, modifier = modifier)
}

// ━━━ LARGE FONT ━━━

/** The large-font desk: the clock, then each tile as one large row; the gear opens the settings. */
@Composable
fun BureauContent(
    effectiveList: ArrayList<*>,
    clockText: String,
    dateText: String,
    tiles: List<Any?>,
    onDragTile: (Any?) -> Unit,
    onDragTarget: (Any?) -> Unit,
    onToggleReorder: () -> Unit,
    onMenuTile: (Any?) -> Unit,
    onMoveTile: (Int, Int) -> Unit,
    onDetailTile: (Any?) -> Unit,
    onToggleCalendar: () -> Unit,
    onOpenMenu: () -> Unit,
    onToggleSettings: () -> Unit,
    modifier: Modifier,
    compact: Boolean,
    sidebar: Boolean,
    startIndex: Int,
    onFilter: (Any?) -> Unit,
    selectedIds: Set<Any?>
) {
    val colors = LocalColors.current
    Column(modifier.padding(horizontal = 20.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // With sidebar, the clock is left out of this column.
        if (!sidebar) clockTile(clockText, dateText, compact = compact, onTap = onToggleCalendar)
        // Tiles before startIndex are skipped; a startIndex past the end of the list leaves no
        // rows.
        LargeTileRows(effectiveList, tiles.drop(startIndex), Modifier.weight(1f))
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
            // A 48 dp touch target around a 22 dp icon; a tap calls onToggleSettings.
            Box(Modifier.size(48.dp).clip(RoundedCornerShape(8.dp)).background(colors.surfaceVariant).clickable(onClick = onToggleSettings), contentAlignment = Alignment.Center) {
                GearIcon(colors.text.copy(alpha = 0.5f), Modifier.size(22.dp))
            }
        }
    }
}

/**
 * Draws one 88 dp row per app tile, in order. Folders, the hub, empty cells and packages without
 * an entry in apps get no row.
 */
@Composable
private fun LargeTileRows(apps: ArrayList<*>, tiles: List<Any?>, modifier: Modifier) {
    val ctx = LocalContext.current
    val colors = LocalColors.current
    Column(modifier, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        for (tile in tiles) {
            val pkg = (tile as? AppTile)?.packageName ?: continue
            // Every element of apps is cast to AppEntry.
            val app = apps.firstOrNull { (it as AppEntry).packageName == pkg } as AppEntry? ?: continue
            // Looked up on every composition rather than remembered.
            val icon = getAppIcon(ctx, pkg)
            // A tap launches through DelayedActionFunction with kind 1, where drawAppTile uses
            // kind 0.
            BoxWithConstraints(
                Modifier.fillMaxWidth().height(88.dp).clip(RoundedCornerShape(colors.cornerRadius.dp)).background(colors.surface)
                    .clickable { DelayedActionFunction(ctx, LaunchPackageAction(ctx, pkg, 1), 1).invoke() }
            ) {
                EnGrandAppTileContent(false, false, colors, app.label, icon)
            }
        }
    }
}

/** An app's icon on a rounded chip of the given size, for the large tiles. */
@Composable
fun iconChip(colors: LauncherColors, icon: ImageBitmap, label: String, size: Dp) {
    // For a 64 dp size: the chip has 16 dp corners, and the icon is 51.2 dp with 12.8 dp corners.
    Box(Modifier.size(size).clip(RoundedCornerShape(size / 4f)).background(colors.surfaceVariant), contentAlignment = Alignment.Center) {
        Image(icon, label, Modifier.size(size * 0.8f).clip(RoundedCornerShape(size / 5f)))
    }
}

/** The large-font content column of the tablet split: the tiles as large rows. */
@Composable
fun EnGrandContentCol(
    contentW: Dp,
    effectiveList: ArrayList<*>,
    clockText: String,
    dateText: String,
    ctx: Context,
    onOpenMenu: () -> Unit,
    tiles: MutableState<List<Any?>>,
    draggedTile: MutableState<Any?>,
    dragTarget: MutableState<Any?>,
    reorderMode: MutableState<Boolean>,
    menuTile: MutableState<Any?>,
    detailTile: MutableState<Any?>,
    calendarOpen: MutableState<Boolean>,
    settingsOpen: MutableState<Boolean>,
    filterQuery: MutableState<Any?>,
    selectedIds: MutableState<Set<Any?>>
) {
    // Unlike BureauContent, this draws every stored tile, with no startIndex, in a column contentW
    // wide.
    LargeTileRows(effectiveList, tiles.value, Modifier.width(contentW).fillMaxHeight().padding(20.dp))
}

/** The large-font sidebar of the tablet split: the clock, the weather and the calendar. */
@Composable
fun enGrandSidebarColumn(
    row: RowScope,
    clockText: String,
    dateText: String,
    colors: LauncherColors,
    ctx: Context,
    effectiveList: ArrayList<*>,
    clockKey: MutableState<Int>,
    calendarOpen: MutableState<Boolean>,
    weather: MutableState<WeatherInfo?>,
    weatherLoading: MutableState<Boolean>,
    weatherJob: MutableState<Any?>,
    weatherDetailOpen: MutableState<Boolean>,
    weatherConfigOpen: MutableState<Boolean>
) {
    // with(row) gives access to RowScope.weight, so this column shares the row by weight.
    with(row) {
        Column(Modifier.weight(1f).fillMaxHeight().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // The tap toggles the calendar, so a second tap closes it.
            clockTile(clockText, dateText, compact = false, bigSize = true, onTap = { calendarOpen.value = !calendarOpen.value })
            Spacer(Modifier.height(8.dp))
            // Here the weather tile gets a working refresh; the detail and config callbacks toggle
            // their flags.
            weatherTile(
                weather.value, weatherLoading.value, compact = false,
                onRefresh = { refreshWeather(ctx, effectiveList, weatherJob) },
                onOpenDetail = { weatherDetailOpen.value = !weatherDetailOpen.value },
                onOpenConfig = { weatherConfigOpen.value = !weatherConfigOpen.value }
            )
            Spacer(Modifier.height(8.dp))
            // Always shown in this sidebar, whatever calendarOpen holds.
            CalendarMiniTile(Modifier.fillMaxWidth())
        }
    }
}

/** The launcher's settings (zenn_prefs). */
internal fun prefs(context: Context) = context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE)

/** The request code of the location permission that the weather job asks for. */
private const val REQUEST_LOCATION = 3

/** The request code of the QR scanner. */
private const val REQUEST_SCAN = 4

/** The tile vibration setting (tile_vibration), on unless turned off. */
fun isTileVibrationEnabled(context: Context): Boolean = prefs(context).getBoolean("tile_vibration", true)

/**
 * Off unless turned on.
 */
fun isSosEnabled(context: Context): Boolean = prefs(context).getBoolean("sos_enabled", false)

/**
 * apply() writes asynchronously, but the same preferences return the new value at once.
 */
fun setSosEnabled(context: Context, enabled: Boolean) {
    prefs(context).edit().putBoolean("sos_enabled", enabled).apply()
}

/** While tile_mono_icons is on, the greyscale filter of the desk's icons (null off); flipping it redraws them. */
@Composable
fun monoIconFilter(context: Context): ColorFilter? {
    prefsVersion(context, "tile_mono_icons")
    // A saturation of 0 removes all colour, leaving greyscale; a new filter is built on each call.
    return if (prefs(context).getBoolean("tile_mono_icons", false)) ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }) else null
}

/** The fall detection's setting. */
fun isFallDetectEnabled(context: Context): Boolean = prefs(context).getBoolean("fall_detect_enabled", false)

/** The immobility alert's setting. */
fun isMonitoringEnabled(context: Context): Boolean = prefs(context).getBoolean("immobility_alert_enabled", false)

/** The chosen app language, or "" for the system's. */
fun getAppLanguage(context: Context): String = prefs(context).getString("app_language", "") ?: ""

/**
 * 24-hour format unless turned off.
 */
fun isHour24(context: Context): Boolean = prefs(context).getBoolean("hour_24", true)

fun setHour24Format(context: Context, hour24: Boolean) {
    prefs(context).edit().putBoolean("hour_24", hour24).apply()
}

fun showUpgradePrompt(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

fun markChanged(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** An SOS contact (StateUpdateAction kind 0). */
data class CalendarEvent(val name: String, val number: String)

/**
 * Stores a JSON array of name and number pairs; every element must be a CalendarEvent, or the cast
 * throws.
 */
fun saveSosContacts(context: Context, contacts: List<*>) {
    val array = JSONArray()
    for (c in contacts) array.put(JSONObject().put("name", (c as CalendarEvent).name).put("number", c.number))
    prefs(context).edit().putString("sos_contacts", array.toString()).apply()
}

/** The SOS contacts that saveSosContacts stored. */
fun loadSosContacts(context: Context): List<CalendarEvent> {
    // An absent key reads as "[]", which gives no contacts; an entry without name or number makes
    // getString throw.
    val array = JSONArray(prefs(context).getString("sos_contacts", "[]"))
    return List(array.length()) { array.getJSONObject(it).let { o -> CalendarEvent(o.getString("name"), o.getString("number")) } }
}

/** The pinned places, comma-joined. */
fun savePathPins(context: Context, pins: List<String>) {
    // Pins must not contain commas, because loadPathPins splits on them.
    prefs(context).edit().putString("path_pins", pins.joinToString(",")).apply()
}

/**
 * An empty or absent value splits into one empty string, which the filter removes, giving an empty
 * list.
 */
fun loadPathPins(context: Context): List<String> =
    prefs(context).getString("path_pins", "")!!.split(",").filter { it.isNotEmpty() }

/** One button of a segmented row; color is the selected background (0 for the accent). */
@Composable
fun RowScope.SegBtn(label: String, selected: Boolean, onClick: () -> Any?, small: Boolean = false, color: Long = 0L, textColor: Long = 0L) {
    val colors = LocalColors.current
    // 0 selects the accent; any other value goes to Color's ULong constructor as it is.
    val selectedColor = if (color == 0L) colors.accent else Color(color.toULong())
    Box(
        Modifier.weight(1f).clip(RoundedCornerShape(8.dp)).background(if (selected) selectedColor else colors.surfaceVariant)
            .clickable { onClick() }.padding(vertical = if (small) 6.dp else 10.dp),
        contentAlignment = Alignment.Center
    ) {
        // A non-zero textColor wins over both selection colours.
        Text(label, color = if (textColor != 0L) Color(textColor.toULong()) else if (selected) colors.onAccent else colors.text, fontSize = 14.sp)
    }
}

/** Kind 1: the apps panel's column count (app_list_columns) is set to count; changed turns true. */
class AlphaIndexToggle(val count: Int, val context: Context, val columns: MutableState<Any?>, val changed: MutableState<Any?>, val kind: Int) : () -> Any? {
    /**
     * Sets the state first, then saves, then marks changed; it returns Unit for callers that
     * expect a value.
     */
    override fun invoke(): Any? {
        columns.value = count
        prefs(context).edit().putInt("app_list_columns", count).apply()
        changed.value = true
        return Unit
    }
}

/** A segmented row: its buttons (SegBtn) side by side on a tinted track (SwitchComposeLambda). */
@Composable
fun SegTrack(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // The track's row runs the buttons on the composer that it hands on.
    val row = { scope: Any?, composer: Any?, _: Any? ->
        val buttons: @Composable () -> Unit = { content(scope as RowScope) }
        (buttons as (Composer, Int) -> Unit)(composer as Composer, 0)
    }
    (SwitchComposeLambda(modifier, RoundedCornerShape(10.dp), LocalColors.current, row, 0) as @Composable () -> Unit)()
}

/**
 * The settings, over the desk above its bottom corners, so that the gear closes them again as the
 * panel's ✕ does. SettingsContentLambda runs ComposableUtils.SettingsContent with the rows'
 * states, read from the settings each time the panel opens. When a setting changed, the
 * large-font desk is composed anew on closing; a new weather city reloads the weather at once.
 */
@Composable
fun BureauSettingsOverlay(layout: BureauLayout, installed: ArrayList<AppEntry>) {
    val ctx = layout.ctx
    val p = prefs(ctx)
    val changed = remember { mutableStateOf(false) }
    val reloads = remember { mutableStateOf(0) }
    val aboutOpen = remember { mutableStateOf(false) }
    val consentOpen = remember { mutableStateOf(false) }
    val prompt = remember { mutableStateOf(false) }
    // onDispose runs when settingsOpen turns false and the overlay leaves composition.
    // Incrementing largeFontKey is what composes the desk anew.
    DisposableEffect(Unit) { onDispose { if (changed.value) layout.largeFontKey.value++ } }
    // reloads starts at 0, so opening the panel reloads nothing; each later increment runs
    // refreshWeather once.
    LaunchedEffect(reloads.value) { if (reloads.value > 0) refreshWeather(ctx, layout.effectiveList, layout.weatherJob) }
    // True when the enabled-listeners string contains this package name, a plain substring test; a
    // null string gives false.
    val access = Settings.Secure.getString(ctx.contentResolver, "enabled_notification_listeners")?.contains(ctx.packageName) == true
    // The 76 dp bottom padding keeps the panel off the bottom bar, so the gear stays reachable.
    Box(Modifier.fillMaxSize().padding(bottom = 76.dp).clip(RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)).background(LocalColors.current.card)) {
        // The upgrade prompt, the About screen and the SOS consent are composed through
        // SettingsContentLambda. ctx must be a MainActivity for its activityResult, and every
        // remembered state below starts from the stored settings each time the panel opens.
        val dialogs: @Composable () -> Unit = { UpgradePrompt(prompt); AboutScreenHook(aboutOpen) { layout.settingsOpen.value = false }; SosConsentHook(consentOpen) }
        (SettingsContentLambda(
            rememberScrollState(), this, LocalColors.current, ctx, installed, installed, TierScreens.hasLiteTier(ctx),
            TierScreens.hasPremiumTier(ctx), isGlobalLargeFont(ctx), rememberLazyListState(), rememberCoroutineScope(),
            prompt, changed, remember { mutableStateOf(isDarkMode(ctx)) }, access, { layout.settingsOpen.value = false },
            remember { mutableStateOf(getThemeStyle(ctx)) }, remember { mutableStateOf(p.getBoolean("theme_auto_dark", false)) },
            { composer, flags -> (dialogs as (Any?, Any?) -> Unit)(composer, flags) },
            arrayListOf("" to "Système", "fr" to "Français", "en" to "English"),
            remember { mutableStateOf(OnboardingSteps.isMainHandLeft(ctx)) }, remember { mutableStateOf(NavigationModes.readNavigationMode(ctx)) },
            (ctx as MainActivity).activityResult, p.getBoolean("sos_consent_accepted", false),
            remember { mutableStateOf(p.getInt("tile_border_width", 0)) }, remember { mutableStateOf(getGlobalDisplayMode(ctx)) },
            remember { mutableStateOf(LauncherUi.isAlphaSortEnabled(ctx)) }, remember { mutableStateOf(p.getBoolean("drawer_alpha_index", false)) },
            remember { mutableStateOf(p.getInt("app_list_columns", 4)) }, remember { mutableStateOf(p.getInt("tile_count", 4)) },
            remember { mutableStateOf(isHour24(ctx)) }, remember { mutableStateOf(p.getString("clock_style", "") ?: "") },
            remember { mutableStateOf(p.getString("weather_city", "") ?: "") }, rememberLazyListState(),
            remember { mutableStateOf(p.getInt("notif_max_per_app", 3)) }, remember { mutableStateOf(p.getBoolean("notif_filter_promo", false)) },
            remember { mutableStateOf(isSosEnabled(ctx)) }, remember { mutableStateOf(getHiddenApps(ctx)) },
            remember { mutableStateOf(loadPathPins(ctx)) }, remember { mutableStateOf(getAppLanguage(ctx)) }, false,
            { layout.clockKey.value++ }, aboutOpen, { layout.settingsOpen.value = false }, consentOpen, reloads,
            layout.settingsOpen
        ) as @Composable () -> Unit)()
    }
}

/**
 * The About screen over the settings while open (its row sets open; onCloseSettings closes them
 * all).
 */
@Composable
fun AboutScreenHook(open: MutableState<Boolean>, onCloseSettings: () -> Unit) {
    val ctx = LocalContext.current
    // Nothing is drawn while closed. The About screen's own close clears open, and the second
    // callback closes the whole settings panel.
    if (open.value) TierScreens.AboutScreen({ open.value = false }, onCloseSettings) {
        // A new scanner launcher is created on each tap; ctx must be an Activity.
        HomeAppAction(ActivityLauncher(ctx as Activity, REQUEST_SCAN), ctx).invoke()
    }
}

/** The SOS consent over the settings while open (its row sets open). */
@Composable
fun SosConsentHook(open: MutableState<Boolean>) {
    // Closing the consent screen only clears open; the settings stay up.
    if (open.value) SosConsentScreen { open.value = false }
}

/** A tier's name on a small pill: the tier held, or the one that a setting needs. */
@Composable
fun tierBadge(tier: Int) {
    val colors = LocalColors.current
    // tier must be a valid index into tierNames, or the lookup throws.
    Text(
        TierScreens.tierNames[tier], Modifier.clip(RoundedCornerShape(50)).background(colors.accent.copy(alpha = 0.15f))
            .padding(horizontal = 10.dp, vertical = 3.dp),
        color = colors.accent, fontSize = 13.sp, fontWeight = FontWeight.SemiBold
    )
}
