package sytania;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Branch that keeps its products in AP and its clients in AC. It reads charge and credit
 * remittance files in fixed-width form, applies them to balances, and writes a file of pending
 * external transfers. Column positions below are zero-based substring bounds.
 */
public class Sucursal implements Serializable
{

    private int numCajas;
    private List<Caja> mCaja;
    private List<Empleado> mEmpleado;
    private List<Producto> AP;
    private List<Cliente> AC;
    private ArrayList<Remesa> mRemesas;
    private ArrayList<ParteDiferencia> mPartesDif;
    private Caja cajaActual;
    private Caja CajaCentral;
    private String cif;
    private int id;
    /**
     * setCaja, setCliente, actualizarCliente and nuevoEmpleado also go through bd, while setCuenta
     * and nuevaRemesa only change the lists held in memory.
     */
    ControladorBD bd = new ControladorBD();
    Empleado e1;
    Empleado e2;

    
    public Sucursal(int id)
    {
        this.AP = new ArrayList();
        this.mEmpleado = new ArrayList();
        this.mCaja = new ArrayList();
        this.AC = new ArrayList();
        this.mRemesas = new ArrayList();
        this.mPartesDif = new ArrayList();
        CajaCentral = new Caja(0);
        // Default CIF. It is written into every record of the generated transfer file, so a
        // different length shifts every later column in those records.
        cif = "Q7150008F001";
        this.id = id;
    }

    public List<Caja> getCaja()
    {
        return mCaja;
    }

    public void setCaja(Caja val)
    {
        this.mCaja.add(val);
         bd.persist(val);
    }

    
    public List<Producto> getCuenta()
    {
        return AP;
    }

    public void setCuenta(Producto val)
    {
        this.AP.add(val);
    }

    public String verRemesaCargos(String path) throws Excepciones {
        String resumenRemesa = "";
        String linea;
        FileReader fr = null;
        try {
            // A missing file is only logged here, and fr then stays null for the reader below.
            fr = new FileReader(path);
        } catch (FileNotFoundException ex) {
            Logger.getLogger(Sucursal.class.getName()).log(Level.SEVERE, null, ex);
        }
        BufferedReader bf = new BufferedReader(fr);
        try {
            while ((linea = bf.readLine()) != null) {
                // The record type is the first four characters, so every line must be at least
                // that long and reach the highest column read for its type. Here 28-68 is the
                // name, 68-88 the account number and 88-98 the amount.
                if (linea.substring(0, 4).compareTo("5180") == 0) {
                    resumenRemesa = resumenRemesa + linea.substring(28, 68) + "\n";  //Acrediatado
                } 
                else if (linea.substring(0, 4).compareTo("5680") == 0) {
                    String numCuenta = linea.substring(68, 88);
                    Producto p = devolverCuenta(numCuenta);
                    if (p != null) {
                        resumenRemesa = resumenRemesa + linea.substring(28, 68) + "\t" + linea.substring(88, 98) + "\n";
                    } else {
                        // A single unknown account aborts the whole summary, and nothing built so
                        // far is returned.
                        throw new Excepciones("Detectada Cuenta " + numCuenta + " inexistente");
                    }
                } else if (linea.substring(0, 4).compareTo("5980") == 0) {
                    resumenRemesa = resumenRemesa + "\nTotal Remesa: " + linea.substring(88, 98);
                }
            }
        } catch (IOException ex) {
            Logger.getLogger(Sucursal.class.getName()).log(Level.SEVERE, null, ex);
        }
        return resumenRemesa;

    }
    /*========================================================================
    Nos indica si al final de la emisión de la remesa ha habido problemas o no
    ==========================================================================*/
    public Boolean cuadreCargos(String Path) throws ParseException, Excepciones {

        try {
            
            String linea;
            String buffer;
            double sumaRemesa = 0.0;
            double totalRemesa = 0.0;

            FileReader fr = null;
            fr = new FileReader(Path);
            BufferedReader bf = new BufferedReader(fr);
            while ((linea = bf.readLine()) != null) {
                buffer = linea.substring(0, 4);
                if (buffer.compareTo("5680") == 0) {
                    // In this pattern the comma is a grouping separator, not a decimal point, so
                    // the 10-digit field parses as a whole number, e.g. "0000012345" gives
                    // 12345.0.
                    DecimalFormat df1 = new DecimalFormat("#######,##");
                    Number n = df1.parse(linea.substring(88, 98));
                    sumaRemesa += n.doubleValue();

                } else if (buffer.compareTo("5980") == 0) {
                    DecimalFormat df1 = new DecimalFormat("#######,##");
                    Number n = df1.parse(linea.substring(88, 98));
                    totalRemesa = n.doubleValue();
                }
            }
            System.out.println(totalRemesa + "==" + sumaRemesa);
            Boolean cuadre;
            if (totalRemesa - sumaRemesa <= 0.01) {
                cuadre = true;
            } else {
                cuadre = false;
                throw new Excepciones("Cuadre de Remesa Incorrecto");

            }
            return cuadre;
        } catch (IOException ex) {
            System.out.println("Ha ocurrido una excepcion");
            Logger.getLogger(Sucursal.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }

    }

    /**
     * Applies a charges file only after cuadreCargos has passed, since that call throws when the
     * totals differ. The same Remesa r and Cliente c serve the whole file, and r is added to
     * mRemesas again after every 5680 line.
     */
    public void incorporaRemesaCargos(String path) throws ParseException, Excepciones {
        if (cuadreCargos(path)){
            String linea;
            String fechaRemesa = "";
            String numCta = "";
            String errores = "";
            Remesa r = new Remesa();
            Cliente c = new Cliente(); //Una remesa tiene cada linea un cliente
            FileReader fr = null;
            try {
                fr = new FileReader(path);
            } catch (FileNotFoundException ex) {
                Logger.getLogger(Sucursal.class.getName()).log(Level.SEVERE, null, ex);
            }
            BufferedReader bf = new BufferedReader(fr);
            try {
                while ((linea = bf.readLine()) != null) 
                {
                    if ((linea.substring(0, 4).compareTo("5180") == 0)) {
                        c.setNombre(linea.substring(28, 68));
                        r.setOrdenante(c);
                    } else if (linea.substring(0, 4).compareTo("5380") == 0) {
                        // The 5380 record must come before any 5680 line, otherwise fechaRemesa is
                        // still "" and parsing it with ddMMyy throws ParseException.
                        fechaRemesa = linea.substring(22, 28);
                    } else if (linea.substring(0, 4).compareTo("5680") == 0)
                     {

                        String numCuenta = linea.substring(68, 88);
                        String n1 = linea.substring(28, 68);
                        OpRemesa op = new OpRemesa(c);
                        DecimalFormat df1 = new DecimalFormat("#######,##");
                        Number n = df1.parse(linea.substring(88, 98));
                        // Charges are stored as negative amounts on the operation, while the
                        // balance below subtracts the positive value.
                        op.setImporte(-n.doubleValue());
                        op.setConcepto(linea.substring(114, 154));
                        SimpleDateFormat df2 = new SimpleDateFormat("ddMMyy");
                        op.setFecha(df2.parse(fechaRemesa));
                        int parada = 0;
                        int estado2 = 0;
                        Cuenta cu; //La creamos fuera para no crearla innecesariamente cada vuelta
                        for (int i = 0; i < this.AP.size() && parada == 0; i++) {
                            Producto Caux = (Producto) this.AP.get(i);
                            if (Caux.getNumcuenta().equals(numCuenta)) {
                                cu = (Cuenta) Caux;
                                estado2 = 1;
                                //comprobamos que el cliente tenga domiciliado o no
                                if (cu.getMDomicializaciones() != null) {  // esto es el array list
                                    int estado = 0;
                                    // This reuses the outer index i. The outer loop ends through
                                    // parada = 1 below, so the changed i is not read again.
                                    for (i = 0; i < cu.getMDomicializaciones().size() && estado == 0; i++) {
                                        Domicializacion x = (Domicializacion) cu.getMDomicializaciones().get(i);
                                        if (x.getCli().getNombre().equals(c.getNombre())) {
                                            estado = 1;
                                        }

                                    }
                                    if (estado == 0) {
                                        Domicializacion d = new Domicializacion(c);
                                        cu.nuevaDomicializacion(d);

                                    }
                                    Caux.setSaldo(Caux.getSaldo() - n.doubleValue());
                                    Caux.setMovimientos(op);
                                    parada = 1;
                                }
                            }
                        }
                        // Throwing here leaves the debits from earlier lines of the same file
                        // already applied.
                        if (estado2 == 0) {
                            throw new Excepciones("Cuenta Inexixtente");
                        }r.nuevaOpRemesa(op);
                        nuevaRemesa(r);
                    }
                }
            } catch (IOException ex) {
                Logger.getLogger(Sucursal.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    
//###############################################
//              REMESAS ABONOS
//###############################################

    public String verRemesaAbonos(String Path) throws IOException, Excepciones {
        String resumenRemesa = "";
        try {
            String linea;
            String buffer;
           
            FileReader fr = null;
            
            fr = new FileReader(Path);
            
            BufferedReader bf = new BufferedReader(fr);
            
            
            while ((linea = bf.readLine()) != null) {
                buffer = linea.substring(0, 4);
                if (buffer.compareTo("0356") == 0) {
                    buffer = linea.substring(26, 29);
                    if (buffer.compareTo("001") == 0) {
                        resumenRemesa = resumenRemesa + " Envio: " + linea.substring(29, 31) + "/" + linea.substring(31, 33) + "/" + linea.substring(33, 35);
                        resumenRemesa = resumenRemesa + " Emision: " + linea.substring(35, 37) + "/" + linea.substring(37, 39) + "/" + linea.substring(39, 41);
                    } else if (buffer.compareTo("002") == 0) {
                        resumenRemesa = resumenRemesa + "   " + linea.substring(29, 58) + "\n\n";
                    }
                } else if (buffer.compareTo("0656") == 0) {
                    buffer = linea.substring(26, 29);
                    if (buffer.compareTo("010") == 0) {
                        String numCuenta = linea.substring(41, 61);
                            Producto p = devolverCuenta(numCuenta);
                        if (p != null) {
                            resumenRemesa = resumenRemesa + "\n    N\u00c2\u00baCuenta: " + linea.substring(41, 61) + ".  Importe: " + linea.substring(30, 39) + "," + linea.substring(39, 41);
                        } else {
                            throw new Excepciones("Detectada Cuenta inexistente");
                        }
                    }
                } else if (buffer.compareTo("0856") == 0) {
                    resumenRemesa = resumenRemesa + "\n\n\tTotal Remesa: " + linea.substring(30, 39) + "," + linea.substring(39, 41);
                }
            }
        } catch (IOException ex) {
            Logger.getLogger(Sucursal.class.getName()).log(Level.SEVERE, null, ex);
        }
        return resumenRemesa;
    }

    /*=============================*
     | FUNCION QUE COMPRUEBA SI LA REMESA ES CORRECTA
     ==============================*/
    public Boolean cuadreAbonos(String Path) throws ParseException, Excepciones {

        try {
            String linea;
            String buffer;
            double sumaRemesa = 0.0;
            double totalRemesa = 0.0;
            FileReader fr = null;
            fr = new FileReader(Path);
            BufferedReader bf = new BufferedReader(fr);
            while ((linea = bf.readLine()) != null) {
                buffer = linea.substring(0, 4);
                if (buffer.compareTo("0656") == 0) {
                    buffer = linea.substring(26, 29);
                    if (buffer.compareTo("010") == 0) {
                        DecimalFormat df1 = new DecimalFormat("#######,##");
                        Number n = df1.parse(linea.substring(30, 39));
                        sumaRemesa += n.doubleValue();

                    }
                } else if (buffer.compareTo("0856") == 0) {
                    DecimalFormat df1 = new DecimalFormat("#######,##");
                    Number n = df1.parse(linea.substring(30, 39));
                    totalRemesa = n.doubleValue();
                    System.out.println(n.doubleValue() + "," + totalRemesa);
                }
            }
            System.out.println(totalRemesa + "==" + sumaRemesa);
            Boolean cuadre;
            if (totalRemesa - sumaRemesa <= 0.01) {
                cuadre = true;
            } else {
                cuadre = false;
                throw new Excepciones("Cuadre de Remesa Incorrecto");

            }
            return cuadre;
        } catch (IOException ex) {
            System.out.println("Ha ocurrido una excepcion");
            Logger.getLogger(Sucursal.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }

    }

    /**
     * A 0656/010 line only stores the amount and account. The operation is built when the
     * following 016 line arrives, so each 010 needs its 016 before the next 010 or its values are
     * overwritten. The date is the second header date, at 35-41.
     */
    public void incorporarRemesaAbonos(String Path) throws ParseException, Excepciones 
    {
        try {
            
            if (cuadreAbonos(Path)) {
                String linea;
                String buffer;
                
                FileReader fr = null;
                
                fr = new FileReader(Path);
               
                BufferedReader bf = new BufferedReader(fr);
                
                String concepto = "";
                String importe = "";
                String fechaRemesa = "";
                String numCta = "";
                Remesa r = new Remesa();
                String cuenta = "";
                Cliente c = new Cliente(); //Una remesa tiene cada linea un cliente
                
                while ((linea = bf.readLine()) != null) {
                    buffer = linea.substring(0, 4);
                    if (buffer.compareTo("0356") == 0) {
                        buffer = linea.substring(26, 29);
                        if (buffer.compareTo("001") == 0) {
                            cuenta = linea.substring(41, 61);
                            fechaRemesa = linea.substring(35, 41);
                        } else if (buffer.compareTo("002") == 0) {
                            c.setNombre(linea.substring(29, 58));
                            r.setOrdenante(c);
                        }
                    } 
                    if (buffer.compareTo("0656") == 0) {
                        buffer = linea.substring(26, 29);
                         if (buffer.compareTo("010") == 0) 
                         {
                            importe = linea.substring(30, 39);
                            numCta = linea.substring(41, 61);
                        } else if (buffer.compareTo("016") == 0) 
                        {
                            concepto = linea.substring(29, 58);
                            
                            //Creamos la operacion y buscamos la cuenta.
                            OpRemesa op = new OpRemesa(c);
                            DecimalFormat df1 = new DecimalFormat("#######,##");
                            Number n = df1.parse(importe);
                            // The operation keeps a float amount while the balance adds the
                            // double, so the two can differ in their last digits.
                            op.setImporte(n.floatValue());
                            op.setConcepto(concepto);
                            SimpleDateFormat df2 = new SimpleDateFormat("ddMMyy");
                            op.setFecha(df2.parse(fechaRemesa));
                            int parada = 0;
                            for (int i = 0; i < this.AP.size() && parada == 0; i++) {
                                Producto Caux =(Producto) this.AP.get(i);
                                if (Caux.getNumcuenta().equals(numCta)) {
                                    
                                    // Unlike charges, the balance and movement are updated before
                                    // the null check, so they apply even without a list.
                                    Caux.setSaldo(Caux.getSaldo() + n.doubleValue());
                                    Caux.setMovimientos(op);
                                    parada = 1;
                                    
                                    //comprobamos que el cliente tenga domiciliado o no
                                    if (Caux.getMDomicializaciones() != null) 
                                    {  // esto es el array list
                                        int estado = 0;
                                        // This reuses the outer index i, and parada is already 1,
                                        // so the outer loop stops.
                                        for (i = 0; i < Caux.getMDomicializaciones().size() && estado == 0; i++) {
                                            Domicializacion x = (Domicializacion) Caux.getMDomicializaciones().get(i);
                                            if (x.getCli().getNombre().equals(c.getNombre())) {
                                                estado = 1;
                                            }

                                        }
                                        if (estado == 0) {
                                            Domicializacion d = new Domicializacion(c);
                                            Caux.nuevaDomicializacion(d);
                                        }
                                    }
                                }
                            }
                            // Throwing leaves credits from earlier lines applied and r partly
                            // filled.
                            if (parada == 0) {
                                throw new Excepciones("Cuenta Inexistente");
                            }
                            r.nuevaOpRemesa(op);
                            nuevaRemesa(r);

                        }
                    }
                }
            }
        } catch (IOException ex) {
            Logger.getLogger(Sucursal.class.getName()).log(Level.SEVERE, null, ex);
            System.out.println("Se ha producido una excepcion al validar la remesa.");
        }

    }

    /**
     * Writes the file only when no file exists at Path, and an existing file is left untouched.
     * Every TransferenciaExterna with isActivo() false is written. activo is not changed here, so
     * a later call to a new path writes the same transfers again.
     */
    public void CrearRemesaTransferenciasExternas(String Path) throws IOException, ParseException 
    {
        String sFichero = Path;
        File fichero = new File(sFichero);
        if (!fichero.exists()) {
            BufferedWriter bw = new BufferedWriter(new FileWriter(sFichero));
            bw.write("0356 ");
            bw.write(getCif());
            bw.write("            001");
            // getMonth is zero-based, hence the + 1, and getYear counts from 1900, so % 100 keeps
            // the last two digits.
            Date a = new Date();
            // fecha en formato ddMMyy
            String dia = String.format("%02d", a.getDate());
            String mes = String.format("%02d", a.getMonth() + 1);
            String anio = String.format("%02d", a.getYear() % 100);
            String fecha = dia + mes + anio;
            bw.write(fecha);
            // The same date goes into both header date fields, which verRemesaAbonos labels Envio
            // and Emision.
            bw.write(fecha);
            bw.write("********************  **");
            bw.newLine();
            bw.write("0356 ");
            bw.write(getCif());
            bw.write("            002");
            bw.write("BANCOBBUVASUCPROGRAMA2");
            double importeTotal = 0.0;
            for (int i = 0; i < this.AP.size(); i++) 
            {
                Producto p = (Producto) this.AP.get(i);
                    for (int j = 0; j < p.getMovimientos().size(); j++) {
                        Movimiento mov = (Movimiento) p.getMovimientos().get(j);
                    if (mov instanceof TransferenciaExterna) {
                        TransferenciaExterna te = (TransferenciaExterna) mov; //vemos si es transferencia externa
                        if (te.isActivo() == false) {//comprobamos si ya se han enviado por esta linea o no
                            bw.newLine();
                            bw.write("0656 " + getCif());
                            bw.write("            010");
                            // Left-pads Double.toString to 12 characters and then drops the '.',
                            // giving 11 characters, e.g. 150.5 gives "00000001505" and 150.25
                            // gives "00000015025". The number of decimals follows the value, and
                            // amounts of 10^7 or more come out in exponent form.
                            String importe = Double.toString(te.getImporteDestino());
                            importeTotal += te.getImporteDestino();
                            System.out.println(importe);
                            int dif = 12 - importe.length();
                            System.out.println(String.valueOf(dif));
                            for (int l = 0; l < dif; l++) {
                                bw.write("0");
                            }
                            for (int z = 0; z < importe.length(); z++) {
                                
                                if (importe.charAt(z) != '.') {
                                    bw.write(importe.charAt(z));
                                }
                            }
                            
                            bw.write(te.getNumCuenta() + "  **");
                            bw.newLine();
                            bw.write("0656 " + getCif());
                            bw.write("            011");
                            bw.write(te.getBeneficiario());
                            bw.newLine();
                            bw.write("0656 " + getCif());
                            bw.write("            016");
                            bw.write(te.getConcepto());
                        }
                    }
                }
            }
            bw.newLine();
            bw.write("0856 ");
            bw.write(getCif());
            bw.write("            ");
            // The total uses the same padding as each transfer and is the sum of the
            // getImporteDestino values written above.
            String importeT = String.valueOf(importeTotal);
            int dif2 = 12 - importeT.length();
            for (int k = 0; k < dif2; k++) {
                bw.write("0");
            }
            for (int u = 0; u < importeT.length(); u++) {
                if (importeT.charAt(u) != '.') {
                    bw.write(importeT.charAt(u));
                }
            }
            bw.close();
        
        }
    }

    
    /**
     * Linear search returning the first product whose number matches, or null. The reset below is
     * needed because otherwise Caux would hold the last product examined.
     */
    public Producto devuelveCuenta(String numCuenta) {
        int parada = 1;
        Producto Caux = null;
        for (int i = 0; i < this.getCuenta().size() && parada == 1; i++) {
            Caux = (Producto) this.getCuenta().get(i);
            if (Caux.getNumcuenta().equals(numCuenta)) {
                parada = 0;
            }
        }
        if (parada == 1) {
            Caux = null;
        }
        return Caux;
    }

    
    public List<Cliente> getCliente()
    {
        return AC;
    }

    public void setCliente(Cliente val)
    {
        this.AC.add(val);
        bd.persist(val);
    }
    
    /**
     * Adds val to AC without removing an existing entry, so the same client can appear twice.
     */
    public void actualizarCliente(Cliente val)
    {
        this.AC.add(val);
        bd.actualizar(val);
    }
    
    /**
     * tipoBusq 1 matches DNI exactly or CIF ignoring case, and 2 matches the exact name. Any other
     * value returns null. The first matching client wins, and no match gives null rather than an
     * empty list.
     */
    public List<Producto> busquedaProductosCliente(String datosClte, int tipoBusq){
        for(int i = 0; i < this.AC.size(); i++){
            Cliente c =(Cliente) this.AC.get(i);
            
            if(tipoBusq == 1){ //Busqueda por DNI / CIF / PASSPORT.
                if(c.getDNI() != null && c.getDNI().equals(datosClte)){ //Si el campo del DNI no es nulo y es igual que el parametro
                                          //de entrada datosClte.
                    return c.getCuentasCliente();
                }
                else if(c.getCIF() != null && c.getCIF().compareToIgnoreCase(datosClte) == 0 ){ //compareIgnoreCase
                    return c.getCuentasCliente();
                }
                
            }
            else if (tipoBusq ==  2){ //Busqueda por nombre y apellido
                if(c.getNombre().equals(datosClte)){
                    return c.getCuentasCliente();
                }
            }
        }
        return null;
    }
    
    /**
     * Only the first client whose name equals titular is checked, so an account held by a later
     * client with the same name returns false.
     */
    public boolean compruebaTitular(String cuenta, String titular){
        Producto p;
        List<Producto> Auxp = busquedaProductosCliente(titular, 2);
        if(Auxp == null){
            return false;
        }
        for(int i = 0; i < Auxp.size(); i++){
            p = (Producto)Auxp.get(i);
            if(p.getNumcuenta().equals(cuenta)){
                return true;
            }
        }
        return false;
    }

    public Caja getCajaActual()
    {
        return cajaActual;
    }

    public void setCajaActual(Caja cajaActual)
    {
        this.cajaActual = cajaActual;
    }

    public ArrayList<Remesa> getMRemesas()
    {
        return mRemesas;
    }

    public void setMRemesas(ArrayList<Remesa> mRemesas)
    {
        this.mRemesas = mRemesas;
    }

    public void nuevaRemesa(Remesa r)
    {
        mRemesas.add(r);
    }

    public Caja getCajaCentral()
    {
        return CajaCentral;
    }

    public void setCajaCentral(Caja CajaCentral)
    {
        this.CajaCentral = CajaCentral;
    }

    public ArrayList<ParteDiferencia> getMPartesDif()
    {
        return mPartesDif;
    }

    public void setMPartesDif(ArrayList<ParteDiferencia> mPartesDif)
    {
        this.mPartesDif = mPartesDif;
    }

    public void nuevoParteDif(ParteDiferencia pd)
    {
        mPartesDif.add(pd);
    }

    public String getCif()
    {
        return cif;
    }

    public void setCif(String cif)
    {
        this.cif = cif;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    
   
    public List<Empleado> getMEmpleado()
    {
        return mEmpleado;
    }

    /**
     * Same search as devuelveCuenta and used by the summary methods. It returns the first match or
     * null.
     */
    public Producto devolverCuenta(String numc)
    {
        for(int i= 0; i<AP.size(); i++)
        {
            if (AP.get(i).getNumcuenta().equals(numc) )
            {
                return AP.get(i);
            }
        }
        return null;    
    }
    
    public void setMEmpleado(List<Empleado> mEmpleado)
    {
        this.mEmpleado = mEmpleado;
    }
    
    
    public void nuevoEmpleado(Empleado emp)
    {
       mEmpleado.add(emp);
       
       bd.persist(emp);
    }

    /**
     * Each list is replaced only when the database returns non-null. Lists obtained earlier from
     * the getters keep their old contents, and AP and the remittances are not reloaded.
     */
    public void query()
    {
        if(bd.getData_Cliente()!=null)
        AC=bd.getData_Cliente();
        
        if(bd.getData_Empleado()!=null)
        mEmpleado=bd.getData_Empleado();
        
        if(bd.getData_Caja()!=null)
        mCaja=bd.getData_Caja();
    }

}
