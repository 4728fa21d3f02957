/*
 * Chooses one of four home-screen arrangements and draws it inside a BoxWithConstraints scope. The
 * choice depends on the global large-font setting, on whether the device is a tablet with the
 * tablet tier unlocked, and on whether the available box is wider than tall. The class keeps no
 * state of its own. The caller owns every MutableState holder, and the class only reads them or
 * hands them to the clock, weather, calendar, tile-grid and content composables as toggling or
 * assigning callbacks. In every branch except full-screen BureauContent, a gear button is placed
 * last so it draws over the layout in the bottom corner on the main-hand side. invoke must be
 * called from BoxWithConstraints content, because the gear aligns through bc's align and landscape
 * is judged from bc's constraints.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import java.util.ArrayList

/**
 * Автоматически подбирает раскладку и компоненты в зависимости
 * от устройства (телефон / планшет) и ориентации (портрет / ландшафт).
 */
class BureauLayout(
    val ctx: Context,
    val colors: LauncherColors,
    val effectiveList: ArrayList<*>,
    val clockText: String,
    val dateText: String,
    val onOpenMenu: () -> Unit,
    val largeFontKey: MutableState<Int>,
    val tiles: MutableState<List<Any?>>,
    val draggedTile: MutableState<Any?>,
    val dragTarget: MutableState<Any?>,
    val reorderMode: MutableState<Boolean>,
    val menuTile: MutableState<Any?>,
    val detailTile: MutableState<Any?>,
    val calendarOpen: MutableState<Boolean>,
    val settingsOpen: MutableState<Boolean>,
    val filterQuery: MutableState<Any?>,
    val selectedIds: MutableState<Set<Any?>>,
    val clockKey: MutableState<Int>,
    val weather: MutableState<WeatherInfo?>,
    val weatherLoading: MutableState<Boolean>,
    val weatherJob: MutableState<Any?>,
    val weatherDetailOpen: MutableState<Boolean>,
    val weatherConfigOpen: MutableState<Boolean>,
    val gridScroll: MutableState<Any?>,
    val gridLayout: MutableState<Any?>
) {

    @Composable
    operator fun invoke(bc: BoxWithConstraintsScope) {
        // smallestScreenWidthDp is the shorter screen side, so isTablet stays the same when the
        // device rotates; 600 is the usual tablet cutoff.
        val isTablet = LocalConfiguration.current.smallestScreenWidthDp >= 600
        // A tablet only gets the tablet layouts when TierScreens.isTabletUnlocked also returns
        // true; otherwise it falls through to the phone branches below.
        val tabletActive = isTablet && TierScreens.isTabletUnlocked(ctx)
        // Orientation comes from the constraints given to this box, not from the system
        // configuration. A 1280×800 dp box is landscape, while a square box counts as portrait
        // because the comparison is strict.
        val isLand = bc.maxWidth > bc.maxHeight
        // Large font selects one of two arrangements; otherwise one of three compact or tablet
        // arrangements is used.
        val largeFont = isGlobalLargeFont(ctx)

        // With large font only an unlocked tablet in landscape gets the split view; phones, locked
        // tablets and portrait all get the full-screen BureauContent branch.
        if (largeFont) {
            if (tabletActive && isLand) {
                // Крупный шрифт: 1/3 сайдбар + 2/3 контент
                key(largeFontKey.value) {
                    // The main-hand side is read on every composition of this block and decides
                    // both the column order and the gear corner.
                    val leftHand = OnboardingSteps.isMainHandLeft(ctx)
                    // Only the content column gets an explicit width, two thirds of the box, e.g.
                    // 1200 dp gives 800 dp. The sidebar receives this RowScope and sizes itself.
                    val contentW = bc.maxWidth * 2f / 3f

                    // Children are laid out in call order from the start edge, so swapping the
                    // calls below is what moves the sidebar between sides.
                    Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        if (leftHand) {
                            // Лево-рукий: контент слева 2/3, сайдбар справа 1/3
                            EnGrandContentCol(contentW, effectiveList, clockText, dateText, ctx, onOpenMenu, tiles, draggedTile, dragTarget, reorderMode, menuTile, detailTile, calendarOpen, settingsOpen, filterQuery, selectedIds)
                            // 1 dp full-height divider in the foreground colour at 8% alpha; the
                            // same divider separates the columns in every split layout.
                            Box(modifier = Modifier.fillMaxHeight().width(1.dp).background(colors.foreground.copy(alpha = 0.08f)))
                            // This RowScope is passed so the sidebar can use row-only modifiers
                            // such as weight.
                            enGrandSidebarColumn(this, clockText, dateText, colors, ctx, effectiveList, clockKey, calendarOpen, weather, weatherLoading, weatherJob, weatherDetailOpen, weatherConfigOpen)
                        } else {
                            // Право-рукий: сайдбар слева 1/3, контент справа 2/3
                            enGrandSidebarColumn(this, clockText, dateText, colors, ctx, effectiveList, clockKey, calendarOpen, weather, weatherLoading, weatherJob, weatherDetailOpen, weatherConfigOpen)
                            Box(modifier = Modifier.fillMaxHeight().width(1.dp).background(colors.foreground.copy(alpha = 0.08f)))
                            EnGrandContentCol(contentW, effectiveList, clockText, dateText, ctx, onOpenMenu, tiles, draggedTile, dragTarget, reorderMode, menuTile, detailTile, calendarOpen, settingsOpen, filterQuery, selectedIds)
                        }
                    }
                    // Кнопка настроек — на стороне ведущей руки
                    Box(
                        modifier = with(bc) { Modifier.align(if (leftHand) Alignment.BottomStart else Alignment.BottomEnd) }
                            .padding(start = if (leftHand) 12.dp else 0.dp, end = if (leftHand) 0.dp else 12.dp, bottom = 8.dp)
                            .defaultMinSize(48.dp, 48.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(colors.surface)
                            .clickable { settingsOpen.value = !settingsOpen.value }
                            .semantics { role = Role.Button }
                            .padding(12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The outer padding keeps the button 12 dp from the side edge and 8 dp
                        // from the bottom, and the inner 12 dp padding surrounds the icon. 18 +
                        // 2×12 = 42 dp is below the 48 dp minimum, so the button is 48 dp square.
                        // Clip comes before background and clickable so the fill and the touch
                        // ripple stay inside the rounded corners.
                        GearIcon(color = colors.foreground.copy(alpha = 0.5f), modifier = Modifier.size(18.dp))
                    }
                }
            } else {
                // When largeFontKey changes, the whole BureauContent subtree is discarded and
                // rebuilt, so any state it remembers starts fresh.
                key(largeFontKey.value) {
                    // BureauContent gets plain values and callbacks instead of holders. Reading
                    // tiles.value and selectedIds.value here makes this block recompose when they
                    // change. Reordering goes through moveTile with the tiles holder and the two
                    // indices.
                    BureauContent(
                        effectiveList,
                        clockText,
                        dateText,
                        tiles.value,
                        { draggedTile.value = it },
                        { dragTarget.value = it },
                        { reorderMode.value = !reorderMode.value },
                        { menuTile.value = it },
                        { from: Int, to: Int -> moveTile(ctx, tiles, from, to) },
                        { detailTile.value = it },
                        { calendarOpen.value = !calendarOpen.value },
                        onOpenMenu,
                        { settingsOpen.value = !settingsOpen.value },
                        Modifier.fillMaxSize(),
                        false,
                        false,
                        0,
                        { filterQuery.value = it },
                        selectedIds.value
                    )
                }
            }
        } else {
            // Компактные часы и погода: планшет либо экран ниже 800dp или уже 400dp
            val compact = isTablet || bc.maxHeight < 800.dp || bc.maxWidth < 400.dp
            // Used only for the gear corner in the phone-style branches below.
            val mainHandLeft = OnboardingSteps.isMainHandLeft(ctx)

            // Unlocked tablet in landscape. The compact flag is ignored here: clock and weather
            // are always drawn with compact false and bigSize true.
            if (tabletActive && isLand) {
                // Планшет в ландшафте: сетка тайлов и колонка с часами, погодой и календарём
                val leftHand = OnboardingSteps.isMainHandLeft(ctx)
                // The info column is fixed at 300 dp and the divider at 1 dp. The grid's
                // weight(1f) takes the rest, e.g. 1280 dp gives 979 dp before its 28 dp of
                // horizontal padding.
                Row(modifier = Modifier.fillMaxSize(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // Порядок колонок зависит от стороны руки
                    if (leftHand) {
                        // Лево-рукий: тайлы слева, информация справа
                        key(settingsOpen.value) {
                            // key(settingsOpen.value) rebuilds the grid each time settings opens
                            // or closes, resetting anything tileGrid remembers, including across
                            // that toggle.
                            tileGrid(
                                gridScroll, effectiveList, tiles, ctx, dragTarget, draggedTile, menuTile, reorderMode, gridLayout, detailTile,
                                Modifier.weight(1f).fillMaxHeight().padding(horizontal = 14.dp, vertical = 8.dp),
                                4,
                                220.dp
                            )
                        }
                        Box(modifier = Modifier.fillMaxHeight().width(1.dp).background(colors.foreground.copy(alpha = 0.08f)))
                        // Inside 16 dp padding on each side, the children have 268 dp of width.
                        Column(modifier = Modifier.width(300.dp).fillMaxHeight().padding(horizontal = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                            // Bumping clockKey recreates the clock tile and discards its
                            // remembered state.
                            key(clockKey.value) {
                                clockTile(clockText, dateText, compact = false, bigSize = true, onTap = { calendarOpen.value = !calendarOpen.value })
                            }
                            Spacer(Modifier.height(8.dp))
                            // In a Column, weighted children are measured after the others. So the
                            // weather tile gets the height left after the clock, two 8 dp spacers
                            // and the calendar, which is 268 dp tall because it is square at full
                            // width.
                            weatherTile(
                                weather.value,
                                weatherLoading.value,
                                compact = false,
                                bigSize = true,
                                modifier = Modifier.weight(1f),
                                onRefresh = { refreshWeather(ctx, effectiveList, weatherJob) },
                                onOpenDetail = { weatherDetailOpen.value = !weatherDetailOpen.value },
                                onOpenConfig = { weatherConfigOpen.value = !weatherConfigOpen.value }
                            )
                            Spacer(Modifier.height(8.dp))
                            // fillMaxWidth with aspectRatio(1f) makes the calendar exactly as tall
                            // as it is wide.
                            CalendarMiniTile(Modifier.fillMaxWidth().aspectRatio(1f))
                        }
                    } else {
                        // Право-рукий: информация слева, тайлы справа
                        Column(modifier = Modifier.width(300.dp).fillMaxHeight().padding(horizontal = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                            // Mirrored order for the right hand: same clock, weather and calendar
                            // column, now at the start edge.
                            key(clockKey.value) {
                                clockTile(clockText, dateText, compact = false, bigSize = true, onTap = { calendarOpen.value = !calendarOpen.value })
                            }
                            Spacer(Modifier.height(8.dp))
                            weatherTile(
                                weather.value,
                                weatherLoading.value,
                                compact = false,
                                bigSize = true,
                                modifier = Modifier.weight(1f),
                                onRefresh = { refreshWeather(ctx, effectiveList, weatherJob) },
                                onOpenDetail = { weatherDetailOpen.value = !weatherDetailOpen.value },
                                onOpenConfig = { weatherConfigOpen.value = !weatherConfigOpen.value }
                            )
                            Spacer(Modifier.height(8.dp))
                            CalendarMiniTile(Modifier.fillMaxWidth().aspectRatio(1f))
                        }
                        // The divider stays between the columns, so it moves with the order.
                        Box(modifier = Modifier.fillMaxHeight().width(1.dp).background(colors.foreground.copy(alpha = 0.08f)))
                        // The grid is keyed on settingsOpen as in the left-hand order, so both
                        // sides reset the grid the same way.
                        key(settingsOpen.value) {
                            tileGrid(
                                gridScroll, effectiveList, tiles, ctx, dragTarget, draggedTile, menuTile, reorderMode, gridLayout, detailTile,
                                Modifier.weight(1f).fillMaxHeight().padding(horizontal = 14.dp, vertical = 8.dp),
                                4,
                                220.dp
                            )
                        }
                    }
                }
                // Кнопка настроек — на стороне ведущей руки
                Box(
                    modifier = with(bc) { Modifier.align(if (leftHand) Alignment.BottomStart else Alignment.BottomEnd) }
                        .padding(start = if (leftHand) 12.dp else 0.dp, end = if (leftHand) 0.dp else 12.dp, bottom = 8.dp)
                        .defaultMinSize(48.dp, 48.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(colors.surface)
                        .clickable { settingsOpen.value = !settingsOpen.value }
                        .semantics { role = Role.Button }
                        .padding(12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // This branch fills the gear with colors.surface; the two phone branches use
                    // colors.surfaceVariant.
                    GearIcon(color = colors.foreground.copy(alpha = 0.5f), modifier = Modifier.size(18.dp))
                }
            } else if (isLand && !tabletActive) {
                // ── КОМПАКТНАЯ ЛАНДШАФТНАЯ РАСКЛАДКА ──
                // Левая колонка: часы + погода; правая: сетка тайлов
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Левая колонка: часы + погода
                    Column(
                        modifier = Modifier
                            .width(180.dp)
                            .fillMaxHeight()
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The earlier branch already took unlocked tablets in landscape, so this
                        // branch serves every other landscape box. Its 180 dp column, less 24 dp
                        // padding, leaves 156 dp for the combined clock-and-weather tile, which is
                        // centred vertically.
                        clockWeatherTile(
                            clockText,
                            dateText,
                            weather.value,
                            weatherLoading.value,
                            { calendarOpen.value = !calendarOpen.value },
                            { weatherDetailOpen.value = !weatherDetailOpen.value },
                            { weatherConfigOpen.value = !weatherConfigOpen.value }
                        )
                    }

                    // Разделитель
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp)
                            .background(colors.foreground.copy(alpha = 0.08f))
                    )

                    // Правая часть: сетка тайлов
                    key(settingsOpen.value) {
                        // The grid takes the width left after the 180 dp column and the divider,
                        // e.g. 800 dp wide gives 619 dp less 20 dp padding. It gets 2 and 180.dp
                        // here instead of the tablet's 4 and 220.dp.
                        tileGrid(
                            gridScroll,
                            effectiveList,
                            tiles,
                            ctx,
                            dragTarget,
                            draggedTile,
                            menuTile,
                            reorderMode,
                            gridLayout,
                            detailTile,
                            Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .padding(horizontal = 10.dp, vertical = 6.dp),
                            2,
                            180.dp
                        )
                    }
                }

                // Кнопка настроек
                Box(
                    modifier = with(bc) { Modifier.align(if (mainHandLeft) Alignment.BottomStart else Alignment.BottomEnd) }
                        .padding(start = if (mainHandLeft) 12.dp else 0.dp, end = if (mainHandLeft) 0.dp else 12.dp, bottom = 8.dp)
                        .defaultMinSize(48.dp, 48.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(colors.surfaceVariant)
                        .clickable { settingsOpen.value = !settingsOpen.value }
                        .semantics { role = Role.Button }
                        .padding(12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // In this landscape branch only, the icon is 22 dp; 22 + 24 = 46 dp, so the 48
                    // dp minimum still sets the button size.
                    GearIcon(color = colors.foreground.copy(alpha = 0.5f), modifier = Modifier.size(22.dp))
                }
            } else {
                // ── ПОРТРЕТНАЯ РАСКЛАДКА (все устройства) ──
                Column(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Every non-landscape box ends up here, whether phone, locked tablet or
                    // unlocked tablet.
                    Spacer(Modifier.height(16.dp))
                    key(clockKey.value) {
                        // compact is true on any tablet or when the box is under 800 dp tall or
                        // under 400 dp wide. A 390×780 dp phone gets compact tiles; a 412×915 dp
                        // phone gets full-size ones.
                        clockTile(clockText, dateText, compact = compact, onTap = { calendarOpen.value = !calendarOpen.value })
                    }
                    Spacer(Modifier.height(10.dp))

                    // Without a weight the weather tile keeps its own height, and the grid below
                    // absorbs the remaining space.
                    weatherTile(
                        weather.value,
                        weatherLoading.value,
                        compact = compact,
                        onRefresh = { refreshWeather(ctx, effectiveList, weatherJob) },
                        onOpenDetail = { weatherDetailOpen.value = !weatherDetailOpen.value },
                        onOpenConfig = { weatherConfigOpen.value = !weatherConfigOpen.value }
                    )
                    // The spacers (16, 10, 12 dp) plus the clock and weather heights are
                    // subtracted before the grid's weighted share is measured.
                    Spacer(Modifier.height(12.dp))

                    // Tile grid — занимает оставшееся пространство
                    key(settingsOpen.value) {
                        // The two trailing arguments depend on different flags. An unlocked tablet
                        // gets 3 and 160.dp, a locked tablet gets 2 and 160.dp, and a phone gets 2
                        // and 400.dp.
                        tileGrid(
                            gridScroll,
                            effectiveList,
                            tiles,
                            ctx,
                            dragTarget,
                            draggedTile,
                            menuTile,
                            reorderMode,
                            gridLayout,
                            detailTile,
                            Modifier.weight(1f).fillMaxWidth().padding(bottom = 4.dp),
                            if (tabletActive) 3 else 2,
                            if (isTablet) 160.dp else 400.dp
                        )
                    }
                }

                // Кнопка настроек — на стороне ведущей руки
                Box(
                    modifier = with(bc) { Modifier.align(if (mainHandLeft) Alignment.BottomStart else Alignment.BottomEnd) }
                        .padding(start = if (mainHandLeft) 12.dp else 0.dp, end = if (mainHandLeft) 0.dp else 12.dp, bottom = 8.dp)
                        .defaultMinSize(48.dp, 48.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(colors.surfaceVariant)
                        .clickable { settingsOpen.value = !settingsOpen.value }
                        .semantics { role = Role.Button }
                        .padding(12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The button sits in the same hand-side corner as in landscape, but with the
                    // 18 dp icon.
                    GearIcon(color = colors.foreground.copy(alpha = 0.5f), modifier = Modifier.size(18.dp))
                }
            }
        }
    }
}
